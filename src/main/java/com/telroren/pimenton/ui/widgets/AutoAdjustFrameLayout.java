/*
 * A FrameLayout that passes its measure specs through an AutoAdjustHelper. Every constructor
 * creates the helper and initialises it from the XML attributes. When auto adjust is on,
 * FrameLayout measures itself and its children with the width and height the helper returns. The
 * helper also holds the scale rate that getScaleRate and setScaleRate read and write.
 * setAutoAdjust(false) bypasses the helper and measures normally.
 */
package com.telroren.pimenton.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AutoAdjustFrameLayout extends FrameLayout {

    private AutoAdjustHelper autoAdjustHelper = new AutoAdjustHelper();

    /**
     * This is read on every measure pass. Changing it does not request a layout, so the effect
     * appears at the next measure.
     */
    private boolean autoAdjust = true;

    public AutoAdjustFrameLayout(Context context) {
        super(context);
        initAttrs(context, null);
    }

    public AutoAdjustFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public AutoAdjustFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        autoAdjustHelper.init(context, attrs);
    }

    public AutoAdjustHelper getAutoAdjustHelper() {
        return autoAdjustHelper;
    }

    public float getScaleRate() {
        return autoAdjustHelper.getScaleRate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (autoAdjust) {
            // The helper is measured first, then its adjusted width and height replace the
            // incoming specs for FrameLayout.
            autoAdjustHelper.measure(widthMeasureSpec, heightMeasureSpec);
            super.onMeasure(autoAdjustHelper.getAdjustedWidth(), autoAdjustHelper.getAdjustedHeight());
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setAutoAdjust(boolean autoAdjust) {
        this.autoAdjust = autoAdjust;
    }

    /**
     * This forwards to the helper without requesting a new layout.
     */
    public void setScaleRate(float scaleRate) {
        autoAdjustHelper.setScaleRate(scaleRate);
    }
}
