/*
 * Wraps the system clipboard through the application context from Utils.getApp(). Each copy method
 * builds a clip with one plain-text, intent or URI item and sets it as the primary clip, replacing
 * whatever was there. Each getter reads the first item of the current clip through
 * SystemInfoUtils.getPrimaryClip and returns null when there is no clip or it has no items.
 */
package com.telroren.pimenton.oldlib.Utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;
import com.telroren.pimenton.SystemInfoUtils;

/**
 * Clipboard utils
 */
public final class ClipboardUtils {

    /**
     * Throwing here makes the class uninstantiable even through reflection, so it serves only as a
     * holder of static methods.
     */
    private ClipboardUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 复制文本到剪贴板
     *
     * @param text The text.
     */
    public static void copyText(final CharSequence text) {
        ClipboardManager clipboard = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        // "text" is only the clip's descriptive label; the copied data is the CharSequence itself.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * 复制意图到剪贴板
     *
     * @param intent The intent.
     */
    public static void copyIntent(final Intent intent) {
        ClipboardManager clipboard = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newIntent("intent", intent));
    }

    /**
     * 获取剪贴板的文本
     *
     * @return 剪贴板的文本
     */
    public static CharSequence getClipboardText() {
        ClipboardManager clipboard = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        // The read goes through SystemInfoUtils.getPrimaryClip, not through the manager above.
        // Only the first item counts, and an absent or empty clip returns null.
        ClipData clip = SystemInfoUtils.getPrimaryClip();
        if (clip != null && clip.getItemCount() > 0) {
            return clip.getItemAt(0).coerceToText(Utils.getApp());
        }
        return null;
    }

    /**
     * 获取剪贴板的意图
     *
     * @return 剪贴板的意图
     */
    public static Intent getClipboardIntent() {
        ClipboardManager clipboard = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = SystemInfoUtils.getPrimaryClip();
        if (clip != null && clip.getItemCount() > 0) {
            // getIntent is null when the first item holds text or a URI instead of an intent, so a
            // null result does not mean the clipboard is empty.
            return clip.getItemAt(0).getIntent();
        }
        return null;
    }

    /**
     * 获取剪贴板的uri
     *
     * @return 剪贴板的uri
     */
    public static Uri getClipboardUri() {
        ClipboardManager clipboard = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = SystemInfoUtils.getPrimaryClip();
        if (clip != null && clip.getItemCount() > 0) {
            // As with the intent getter, a first item that holds only text or an intent yields
            // null here.
            return clip.getItemAt(0).getUri();
        }
        return null;
    }

    /**
     * 复制uri到剪贴板
     *
     * @param uri uri.
     */
    public static void copyUri(final Uri uri) {
        ClipboardManager clipboard = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        // Passing the content resolver lets ClipData look up the MIME types of a content URI and
        // record them in the clip description.
        clipboard.setPrimaryClip(ClipData.newUri(Utils.getApp().getContentResolver(), "uri", uri));
    }
}
