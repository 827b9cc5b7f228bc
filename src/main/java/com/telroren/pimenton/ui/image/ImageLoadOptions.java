package com.telroren.pimenton.ui.image;

import com.bumptech.glide.request.RequestOptions;

/** Glide request options shared by screens that call Glide themselves. */
public class ImageLoadOptions {

    /** Avatars: cropped to a circle. */
    public static RequestOptions avatarOptions() {
        return RequestOptions.circleCropTransform();
    }
}
