// Stand-in for FlycoTabLayout's MsgView (JitPack only): the badge text view; only setStrokeWidth
// is called beyond TextView's own members.
package com.flyco.tablayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MsgView extends TextView {
    private int strokeWidth;

    public MsgView(Context context) {
        super(context);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Stroke width of the badge outline, in dp. */
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }
}
