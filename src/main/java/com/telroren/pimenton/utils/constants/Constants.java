package com.telroren.pimenton.utils.constants;

/**
 * Values shared across modules.
 */
public class Constants {
    /** Request code of the voice-message permission request (record audio and storage). */
    public static final int PERMISSION_REQUEST_AUDIO = 1001;
}
