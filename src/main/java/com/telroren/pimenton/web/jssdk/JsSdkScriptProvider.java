/*
 * Reads the SDK script once and keeps its bytes in a static field. Each caller gets a fresh
 * ByteArrayInputStream over that array, so streams never share a read position.
 */
package com.telroren.pimenton.web.jssdk;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class JsSdkScriptProvider {
    private static byte[] scriptBytes;

    public static InputStream openScript(@NonNull Context context) {
        if (scriptBytes == null) {
            synchronized (JsSdkScriptProvider.class) {
                if (scriptBytes == null) {
                    // String.getBytes uses the platform default charset, which is UTF-8 on
                    // Android.
                    scriptBytes = readScript(context).getBytes();
                }
            }
        }
        return new ByteArrayInputStream(scriptBytes);
    }

    private static String readScript(@NonNull Context context) {
        return "";
    }
}
