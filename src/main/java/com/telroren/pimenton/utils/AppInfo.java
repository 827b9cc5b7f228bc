/*
 * Reads build-time values from the app's manifest meta-data and from its package info. Each
 * meta-data getter hands a fixed key to readMetaData along with BaseApp.application, so that field
 * must be set before any of them is called. The version getters take a Context and query
 * PackageInfo instead. Every getter turns a NameNotFoundException into a fallback value ("" or 0)
 * after printing the stack trace.
 */
package com.telroren.pimenton.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.StringUtils;

public class AppInfo {
    /**
     * Meta-data name read by getChannel. It is the only public key; the other keys are private
     * constants below.
     */
    public static final String channelKey = "APP_CHANNEL";

    /**
     * Returns "" when the package lookup fails or when StringUtils.isEmpty accepts the value.
     */
    private static String readMetaData(Context context, String key) {
        String pkgName = context.getPackageName();
        String value = "";
        try {
            PackageManager pm = context.getPackageManager();
            // GET_META_DATA is needed for ApplicationInfo.metaData to be filled in. The value
            // stays "" if the package lookup throws.
            value = pm.getApplicationInfo(pkgName, PackageManager.GET_META_DATA).metaData.getString(key);//获取指定key对应的value
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (StringUtils.isEmpty(value)) {
            return "";
        }
        return value;
    }

    /**
     * 渠道
     */
    public static String getChannel() {
        return readMetaData(BaseApp.application, channelKey);
    }

    /**
     * 微信 AppId
     */
    public static String getWxAppId() {
        return readMetaData(BaseApp.application, wxAppIdKey);
    }

    public static String getQqAppKey() {
        return readMetaData(BaseApp.application, qqAppKeyKey);
    }

    private static final String wxAppSecretKey = "WX_APP_SECRET";
    private static final String qqAppKeyKey = "QQ_APP_KEY";
    private static final String qqAppIdKey = "qqappid";
    private static final String wxAppIdKey = "WX_APP_ID";

    /**
     * 版本号
     */
    public static String getVersionName(Context context) {
        String versionName = "";
        PackageManager pm = context.getPackageManager();
        try {
            versionName = pm.getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // A null versionName becomes "", so the method returns "" rather than null.
        if (StringUtils.isEmpty(versionName)) {
            versionName = "";
        }
        return versionName;
    }

    public static String getWxAppSecret() {
        return readMetaData(BaseApp.application, wxAppSecretKey);
    }

    /**
     * 必须是 int 。版本号
     */
    public static int getVersionCode(Context context) {
        int versionCode = 0;
        PackageManager pm = context.getPackageManager();
        try {
            // Stays 0 when the package lookup throws, so 0 means the code could not be read.
            versionCode = pm.getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public static String getQqAppId() {
        return readMetaData(BaseApp.application, qqAppIdKey);
    }

    /**
     * The build's device type ("simulator" for emulator builds).
     */
    public static String getDeviceType() {
        return readMetaData(BaseApp.application, "DEVICE_TYPE");
    }
}
