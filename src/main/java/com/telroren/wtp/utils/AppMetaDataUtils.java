package com.telroren.wtp.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Reads the app's &lt;meta-data&gt; values from its manifest.
 */
public final class AppMetaDataUtils {

    private AppMetaDataUtils() {
    }

    public static String getMetaData(Context context, String key) {
        return getMetaDataOrDefault(context, key, null);
    }

    public static String getMetaData(Context context, String key, String defaultValue) {
        return getMetaDataOrDefault(context, key, defaultValue);
    }

    public static String getMetaDataOrDefault(Context context, String key, String defaultValue) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get(key) != null) {
                return String.valueOf(info.metaData.get(key));
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return defaultValue;
    }
}
