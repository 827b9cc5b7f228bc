/*
 * Offers static checks a host app can run directly: fetching two advertising identifiers,
 * classifying an incoming Intent or ClipData, and a device check. Each method hands its real work
 * to helpers in io.openinstall.sdk and only adds argument, thread and Intent-shape guards around
 * them. The identifier lookups refuse to run on the main thread and return null there, so callers
 * need a background thread.
 */
package com.fm.openinstall;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.openinstall.sdk.S_2;
import io.openinstall.sdk.b;
import io.openinstall.sdk.d1;
import io.openinstall.sdk.e1;
import io.openinstall.sdk.g;
import io.openinstall.sdk.p1;
import io.openinstall.sdk.r;

/**
 * OpenInstall本地工具方法
 */
public final class OpenInstallHelper {

    private OpenInstallHelper() {
    }

    @Nullable
    public static String checkOaid(@NonNull Context context) {
        // A main-thread call returns null without looking anything up, so null can mean the wrong
        // thread as well as no value.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (e1.Code) e1.A("不能在UI线程调用");
            return null;
        }
        b fetcher = new b();
        // The application context is passed on rather than the caller's, so an Activity given as
        // the argument is never handed to the fetcher.
        fetcher.A(context.getApplicationContext());
        return fetcher.Code();
    }

    @Nullable
    public static String checkGaid(@NonNull Context context) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (e1.Code) e1.A("不能在UI线程调用");
            return null;
        }
        S_2.Code_2 info = S_2.Code(context.getApplicationContext());
        if (info != null) return info.Code();
        return null;
    }


    /**
     * 判断VIEW Intent的host是否通过校验
     */
    public static boolean isSchemeWakeup(@Nullable Intent data) {
        // Any missing piece, an empty host or a non-VIEW action returns false before the host
        // reaches the final check.
        if (data == null
                || data.getData() == null
                || data.getAction() == null) return false;
        String action = data.getAction();
        String host = data.getData().getHost();
        if (TextUtils.isEmpty(host)) return false;
        if (!action.equals(Intent.ACTION_VIEW)) return false;
        return r.A(host);
    }

    /**
     * 判断从桌面启动时的referrer是否匹配已知来源
     */
    public static boolean isLauncherFromYYB(@NonNull Activity activity, @Nullable Intent intent) {
        //从activity的referrer 来判断
        if (activity == null || intent == null) {
            return false;
        }
        // Only launcher starts, with the MAIN action and the LAUNCHER category, go on to the
        // referrer test.
        if (TextUtils.isEmpty(intent.getAction())
                || intent.getCategories() == null
                || !intent.getAction().equals(Intent.ACTION_MAIN)
                || !intent.getCategories().contains(Intent.CATEGORY_LAUNCHER)) {
            return false;
        }
        // Activity.getReferrer() exists only from API 22, so older devices always get false.
        if (Build.VERSION.SDK_INT >= 22) {
            Uri referrer = activity.getReferrer();
            if (referrer == null) {
                return false;
            }
            String authority = referrer.getAuthority();
            if (TextUtils.isEmpty(authority)) {
                return false;
            }
            boolean res = false;
            // Authorities match case-insensitively against six constants; both blocks only set
            // true, so one match is enough and their order doesn't matter.
            if (authority.equalsIgnoreCase(d1.e) ||
                    authority.equalsIgnoreCase(d1.f) ||
                    authority.equalsIgnoreCase(d1.d)) {
                res = true;
            }
            if (authority.equalsIgnoreCase(d1.g) ||
                    authority.equalsIgnoreCase(d1.h) ||
                    authority.equalsIgnoreCase(d1.i)) {
                res = true;
            }

            return res;
        } else {
            return false;
        }
    }


    public static boolean isTrackData(@Nullable ClipData data) {
        g parser = g.Code(data);
        if (parser == null) return false;
        // Returns false when no parser is produced for the clip, which covers null input;
        // otherwise either of two checks passing is enough.
        return parser.a(1) || parser.a(2);
    }

    public static boolean checkSimulator(@NonNull Context context) {
        return p1.Code().Z(context);
    }
}
