/*
 * Lets the normal measure run first, then replaces only the width.
 */
package com.telroren.pimenton.ui.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** Keeps its measured height and takes the width that the picture's aspect ratio gives at that height. */
public class AdjustWidthImageView extends AppCompatImageView {

    public AdjustWidthImageView(Context context) {
        super(context);
    }

    public AdjustWidthImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdjustWidthImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Drawable drawable = getDrawable();
        int height = getMeasuredHeight();
        // Nothing changes when there is no drawable, no height, or a drawable with no intrinsic
        // height. Plain colors report -1, for instance.
        if (drawable == null || height == 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        // Multiplying before dividing keeps precision. For example, height 100 with a 300×150
        // picture gives 100*300/150 = 200; the integer division truncates.
        int width = height * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
        setMeasuredDimension(width, height);
    }
}
