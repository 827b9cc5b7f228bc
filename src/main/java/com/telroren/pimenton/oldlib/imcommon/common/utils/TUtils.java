/*
 * Downloads an image with Glide as a bitmap and sets it as a view's background. The bitmap becomes
 * a NinePatchDrawable when it carries a valid nine-patch chunk and a plain BitmapDrawable
 * otherwise.
 */
package com.telroren.pimenton.oldlib.imcommon.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Dress-up frames (name frames, chat bubbles) loaded from the network as a view's background;
 * an image that carries nine-patch data stretches like one.
 */
public class TUtils {

    public static void setNinePathImage(Context context, final View view, String url) {
        // A missing context, view or URL ends the call before anything is loaded.
        if (context == null || view == null || TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                byte[] chunk = bitmap.getNinePatchChunk();
                // Only a compiled nine-patch image decodes with a chunk. The empty Rect gives the
                // drawable zero padding, and a plain bitmap simply stretches over the view.
                Drawable background = chunk != null && NinePatch.isNinePatchChunk(chunk)
                        ? new NinePatchDrawable(view.getResources(), bitmap, chunk, new Rect(), null)
                        : new BitmapDrawable(view.getResources(), bitmap);
                view.setBackground(background);
            }

            // Nothing is done when the load is cleared, so the last background set stays on the
            // view.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
