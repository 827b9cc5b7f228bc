package com.telroren.pimenton.ui.image;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.telroren.pimenton.ui.util.DensityUtils;
import com.telroren.pimenton.ui.util.UiUtils;

import android.graphics.drawable.Drawable;

/**
 * Loads network images into image views through Glide. A placeholder of 0 means none; nothing is
 * started for a missing view or for a view whose screen is finishing or gone.
 */
public class ImageLoader {

    /** The Glide manager for the context (or the view's), or null when its activity is dead. */
    static RequestManager with(Context context, ImageView view) {
        if (view == null) {
            return null;
        }
        Context c = context != null ? context : view.getContext();
        Activity activity = UiUtils.scanForActivity(c);
        if (activity != null && UiUtils.isActivityDead(activity)) {
            return null;
        }
        return Glide.with(c);
    }

    static RequestBuilder<Drawable> request(Context context, String url, int placeholder, ImageView view) {
        RequestManager manager = with(context, view);
        if (manager == null) {
            return null;
        }
        RequestBuilder<Drawable> builder = manager.load(TextUtils.isEmpty(url) ? null : url);
        if (placeholder != 0) {
            builder = builder.apply(new RequestOptions().placeholder(placeholder).error(placeholder));
        }
        return builder;
    }

    static void into(RequestBuilder<Drawable> builder, RequestOptions options, ImageView view) {
        if (builder == null) {
            return;
        }
        if (options != null) {
            builder = builder.apply(options);
        }
        builder.into(view);
    }

    /** Options for most network pictures: cached on disk in both source and result form. */
    public static RequestOptions requestOptions() {
        return new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /** Options for avatars drawn as circles. */
    public static RequestOptions circleOptions() {
        return RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /** Options for the small wealth-level icons: shown whole, without a fade. */
    public static RequestOptions wealthIconOptions() {
        return new RequestOptions().fitCenter().dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    public static void loadImage(Context context, String url, ImageView view) {
        into(request(context, url, 0, view), requestOptions(), view);
    }

    public static void loadImage(Context context, String url, int placeholder, ImageView view) {
        into(request(context, url, placeholder, view), requestOptions(), view);
    }

    public static void load(Context context, String url, int placeholder, ImageView view) {
        loadImage(context, url, placeholder, view);
    }

    public static void loadImageWithPlaceholder(Context context, String url, int placeholder, ImageView view) {
        loadImage(context, url, placeholder, view);
    }

    public static void loadPlaceholderImage(Context context, String url, int placeholder, ImageView view) {
        loadImage(context, url, placeholder, view);
    }

    public static void display(Context context, String url, ImageView view) {
        loadImage(context, url, view);
    }

    /** GIF or still picture, whichever the URL serves: Glide decodes and plays GIFs itself. */
    public static void loadGifImage(Context context, String url, ImageView view) {
        loadImage(context, url, view);
    }

    public static void loadGiftIcon(Context context, String url, ImageView view) {
        into(request(context, url, 0, view), wealthIconOptions(), view);
    }

    /** A whole picture for previews: scaled to fit, never cropped. */
    public static void loadPreviewImage(Context context, String url, ImageView view) {
        into(request(context, url, 0, view), new RequestOptions().fitCenter(), view);
    }

    public static void loadBannerImage(Context context, String url, ImageView view) {
        into(request(context, url, 0, view), new RequestOptions().centerCrop(), view);
    }

    /** An SVGA animation file's view: shows what the URL serves as a picture. */
    public static void loadSvga(Context context, String url, ImageView view) {
        loadImage(context, url, view);
    }

    /** All four corners rounded by {@code radiusDp}. */
    public static void loadRoundedImage(Context context, String url, int placeholder, ImageView view, int radiusDp) {
        loadRoundImage(context, url, placeholder, view, radiusDp, GlideRoundTransform.CornerType.ALL);
    }

    public static void loadRoundImage(Context context, String url, int placeholder, ImageView view, int radiusDp,
                                      GlideRoundTransform.CornerType cornerType) {
        if (view == null) {
            return;
        }
        int radius = DensityUtils.dp2px(view.getContext(), radiusDp);
        into(request(context, url, placeholder, view),
                new RequestOptions().transform(new GlideRoundTransform(radius, cornerType)), view);
    }

    /** A background picture with rounded corners. */
    public static void loadBackgroundImage(Context context, String url, int placeholder, ImageView view, int radiusDp) {
        loadRoundedImage(context, url, placeholder, view, radiusDp);
    }
}
