package com.telroren.pimenton.ui.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

/** The view-first loading calls: the view's own context is used when none is given. */
public class ImageLoader2 {

    public static void load(String url, ImageView view) {
        ImageLoader.loadImage(null, url, view);
    }

    public static void loadImage(String url, ImageView view) {
        ImageLoader.loadImage(null, url, view);
    }

    public static void loadImage(Context context, String url, ImageView view, int placeholder) {
        ImageLoader.loadImage(context, url, placeholder, view);
    }

    /** Rounded by {@code radiusDp} on all corners. */
    public static void loadImage(Context context, String url, float radiusDp, int placeholder, ImageView view) {
        loadRadiusImage(context, url, radiusDp, placeholder, view);
    }

    /** Shown whole at its own aspect ratio (the view sizes itself with adjustViewBounds). */
    public static void loadAutoImage(String url, ImageView view) {
        if (view == null) {
            return;
        }
        view.setAdjustViewBounds(true);
        ImageLoader.into(ImageLoader.request(null, url, 0, view), new RequestOptions().fitCenter(), view);
    }

    /** Whole picture, its width following its aspect ratio (see AdjustWidthImageView). */
    public static void loadAdjustWidthImage(String url, ImageView view) {
        ImageLoader.into(ImageLoader.request(null, url, 0, view), new RequestOptions().fitCenter(), view);
    }

    public static void loadImageNoDefault(Context context, String url, ImageView view) {
        ImageLoader.loadImage(context, url, view);
    }

    public static void loadRadiusImage(Context context, String url, float radiusDp, int placeholder, ImageView view) {
        loadCornerImage(context, url, placeholder, view, Math.round(radiusDp), GlideRoundTransform.CornerType.ALL);
    }

    public static void loadCornerImage(Context context, String url, int placeholder, ImageView view, int radiusDp,
                                       GlideRoundTransform.CornerType cornerType) {
        ImageLoader.loadRoundImage(context, url, placeholder, view, radiusDp, cornerType);
    }

    /** Cropped to a circle (no corners). */
    public static void loadImageNoAngle(String url, ImageView view, int placeholder) {
        ImageLoader.into(ImageLoader.request(null, url, placeholder, view), ImageLoader.circleOptions(), view);
    }

    public static void loadAvatar(String url, ImageView view) {
        ImageLoader.into(ImageLoader.request(null, url, 0, view), ImageLoader.circleOptions(), view);
    }
}
