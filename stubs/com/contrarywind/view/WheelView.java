// Stand-in for Android-PickerView's WheelView (com.contrarywind:wheelview 4.1.0, not served):
// only the fling entry point is called.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WheelView extends View {
    private float totalScrollY;

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Flings the wheel: moves its offset against the vertical velocity and redraws. */
    public void scrollBy(float velocityY) {
        totalScrollY -= velocityY / 100f;
        invalidate();
    }
}
