/*
 * A Glide transformation that circle-crops to the requested size and, for a positive border width,
 * strokes a ring along the crop's edge on the same bitmap. equals, hashCode and the disk cache key
 * all depend on colour and width, so Glide treats instances with equal values as one
 * transformation and shares their cached results.
 */
package com.telroren.pimenton.ui.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/** Crops the image to a circle and draws a ring of {@code borderWidth} px in {@code borderColor} around it. */
public class BorderCircleTransformation extends BitmapTransformation {

    private static final String ID = "com.telroren.pimenton.ui.image.BorderCircleTransformation";

    private final int borderColor;
    private final int borderWidth;

    public BorderCircleTransformation(int borderColor, int borderWidth) {
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
        // A zero or negative width returns the plain crop.
        if (borderWidth <= 0) {
            return circle;
        }
        Canvas canvas = new Canvas(circle);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(borderColor);
        paint.setStrokeWidth(borderWidth);
        float size = Math.min(circle.getWidth(), circle.getHeight());
        // A stroke is centred on its path, so the radius is pulled in by half the width to keep
        // the ring inside: size 100 and width 4 give radius 48, and the stroke covers 46 to 50.
        canvas.drawCircle(circle.getWidth() / 2f, circle.getHeight() / 2f, (size - borderWidth) / 2f, paint);
        return circle;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BorderCircleTransformation
                && ((BorderCircleTransformation) o).borderColor == borderColor
                && ((BorderCircleTransformation) o).borderWidth == borderWidth;
    }

    @Override
    public int hashCode() {
        return (ID + borderColor + "_" + borderWidth).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Any change to this string changes the key, so results cached on disk under the old key
        // are no longer found.
        messageDigest.update((ID + borderColor + "_" + borderWidth).getBytes(Charset.forName("UTF-8")));
    }
}
