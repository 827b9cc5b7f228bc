/*
 * Answers whether QQ, Weibo or WeChat is installed on the device, mostly by asking the
 * PackageManager about a fixed package name through one private lookup. WeChat can also be checked
 * through the WeChat open SDK, which is given the app id from AppInfo.
 */
package com.telroren.pimenton.oldlib.Utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.telroren.pimenton.utils.AppInfo;

public class AppInstallChecker {

    public static boolean isQqInstalled(Context context) {
        return isPackageInstalled(context, "com.tencent.mobileqq");
    }

    private static boolean isPackageInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException for an absent package, so the catch
            // below is the normal not-installed path and falls through to false.
            if (pm.getPackageInfo(packageName, 0) != null) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    //使用微信SDK的api判断微信是否安装
    public static boolean isWeChatInstalledByApi(Context context) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, AppInfo.getWxAppId(), true);
        boolean isWxInstalled = wxapi.isWXAppInstalled();
        if (isWxInstalled) {
            return true;
        }
        return false;
    }

    public static boolean isWeiboInstalled(Context context) {
        return isPackageInstalled(context, "com.sina.weibo");
    }

    public static boolean isWeChatInstalled(Context context) {
        return isPackageInstalled(context, "com.tencent.mm");
    }
}
