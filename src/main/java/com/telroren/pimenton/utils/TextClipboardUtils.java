package com.telroren.pimenton.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Puts plain text on the system clipboard; text helpers of the message screens.
 */
public final class TextClipboardUtils {

    private TextClipboardUtils() {
    }

    public static void copyText(Activity activity, String text) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /** The text, or "" for null. */
    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }
}
