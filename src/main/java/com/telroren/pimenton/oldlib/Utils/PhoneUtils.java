/*
 * Stateless static helpers: the version getters read the installed package's info and fall back to
 * 0 or an empty name if the lookup fails, and the list helpers only set a LinearLayoutManager.
 */
package com.telroren.pimenton.oldlib.Utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.regex.Pattern;

/**
 * App version, phone-number check and the list layouts the old screens share.
 */
public class PhoneUtils {

    /** Mainland mobile numbers: 11 digits starting with 1 and a 3-9 second digit. */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isPhoneNumber(String phone) {
        // null is rejected and matches needs the whole string, so 13912345678 passes while
        // 12912345678 (second digit 2) or +8613912345678 fails.
        return phone != null && PHONE.matcher(phone).matches();
    }

    public static int getVersionCode(Context context) {
        try {
            // Flags 0 asks for the basic package info only, which is enough for versionCode.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppVersionName(Context context) {
        // Gives the same result as getVersionName.
        return getVersionName(context);
    }

    /** A vertical list. */
    public static void setupRecyclerView(Context context, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
    }

    public static void initRecyclerView(Context context, RecyclerView recyclerView) {
        // Gives the same vertical layout as setupRecyclerView.
        setupRecyclerView(context, recyclerView);
    }

    /** A horizontal row (quick-send phrases). */
    public static void initRecycler(Context context, RecyclerView recyclerView) {
        // Runs left to right, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
    }
}
