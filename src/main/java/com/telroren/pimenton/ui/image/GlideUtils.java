/*
 * Passes a null context to ImageLoader, which then uses the view's context; loadCircle goes to
 * ImageLoader2.
 */
package com.telroren.pimenton.ui.image;

import android.widget.ImageView;

/** Short forms of the loading calls for Kotlin screens. */
public class GlideUtils {

    public static void loadImage(String url, ImageView view) {
        ImageLoader.loadImage(null, url, view);
    }

    public static void loadWithPlaceholder(String url, ImageView view, int placeholder) {
        ImageLoader.loadImage(null, url, placeholder, view);
    }

    public static void loadCircle(String url, ImageView view) {
        ImageLoader2.loadAvatar(url, view);
    }
}
