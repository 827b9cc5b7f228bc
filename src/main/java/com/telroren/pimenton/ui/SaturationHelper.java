/*
 * Changes a view's color saturation by drawing it through a hardware layer whose paint holds a
 * ColorMatrixColorFilter.
 */
package com.telroren.pimenton.ui;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;

/**
 * Process-wide singleton; one ColorMatrix is reused across calls, and each view gets its own Paint.
 */
public class SaturationHelper {

    private static SaturationHelper instance;
    private final Paint mPaint;
    private final ColorMatrix mColorMatrix;

    private SaturationHelper() {
        mPaint = new Paint();
        mColorMatrix = new ColorMatrix();
    }

    public static SaturationHelper getInstance(){
        // Locks on the class, so concurrent first calls still create only one instance.
        synchronized (SaturationHelper.class){
            if(instance == null){
                instance = new SaturationHelper();
            }
        }
        return instance;
    }

    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public void applySaturation(final View view, final float saturation_percentage) {
        // A value of 0 gives grayscale and 1 leaves colors unchanged. The shared matrix is
        // overwritten on each call.
        mColorMatrix.setSaturation(saturation_percentage);
        // Copies the base paint so each view's layer has its own filter.
        final Paint layerPaint = new Paint(mPaint);
        layerPaint.setColorFilter(new ColorMatrixColorFilter(mColorMatrix));
        view.setLayerType(View.LAYER_TYPE_HARDWARE, layerPaint);
    }

}
