package com.telroren.pimenton.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Keeps a view at a fixed height-to-width ratio: with a scale rate above 0 the measured height is
 * the given width times the rate; at 0 (the default) the specs pass through unchanged.
 */
public class AutoAdjustHelper {
    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";

    private float scaleRate;
    private int adjustedWidth;
    private int adjustedHeight;

    /** Reads the optional app:scaleRate attribute of the view. */
    public void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            scaleRate = attrs.getAttributeFloatValue(RES_AUTO, "scaleRate", scaleRate);
        }
    }

    public void measure(int widthMeasureSpec, int heightMeasureSpec) {
        adjustedWidth = widthMeasureSpec;
        adjustedHeight = heightMeasureSpec;
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        if (scaleRate > 0 && width > 0) {
            adjustedHeight = View.MeasureSpec.makeMeasureSpec((int) (width * scaleRate), View.MeasureSpec.EXACTLY);
        }
    }

    /** The width spec to measure with, after measure(). */
    public int getAdjustedWidth() {
        return adjustedWidth;
    }

    /** The height spec to measure with, after measure(). */
    public int getAdjustedHeight() {
        return adjustedHeight;
    }

    public float getScaleRate() {
        return scaleRate;
    }

    public void setScaleRate(float scaleRate) {
        this.scaleRate = scaleRate;
    }
}
