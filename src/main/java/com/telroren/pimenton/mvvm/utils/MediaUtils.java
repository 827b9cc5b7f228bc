package com.telroren.pimenton.mvvm.utils;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;

/**
 * Media helpers of the players.
 */
public final class MediaUtils {

    private MediaUtils() {
    }

    public static final class Factory {

        private Factory() {
        }

        /**
         * The item a player plays for a network or file address.
         */
        public static MediaItem createMediaItem(Uri uri) {
            return MediaItem.fromUri(uri);
        }
    }
}
