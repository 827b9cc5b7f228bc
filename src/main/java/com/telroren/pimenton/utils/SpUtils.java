/*
 * Static wrappers around Android SharedPreferences opened in MODE_PRIVATE. Every method maps the
 * store name through normalizeName, so readers and writers reach the same file for a given name.
 * Each write opens an editor, applies one change and commits synchronously, returning whether the
 * commit succeeded. The getters ending in 2 supply fixed defaults: -1 for numbers, false for
 * booleans and null for strings.
 */
package com.telroren.pimenton.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * @Deprecated 使用MMKV替换
 */
@Deprecated
public class SpUtils {

    private SpUtils() {
        // Throwing here also blocks creation through reflection.
        throw new AssertionError();
    }


    public static boolean contains2(Context context, String sp_name, String key) {
        // Uses normalizeName like the writers; getBooleanWithDefault does the same.
        SharedPreferences sharedPreferences = context.getSharedPreferences(normalizeName(sp_name), Context.MODE_PRIVATE);
        // Lets callers tell a stored -1 or false apart from the defaults that getInt2, getLong2,
        // getFloat2 and getBoolean2 return for a missing key.
        return sharedPreferences.contains(key);
    }

    public static boolean clearPreferences(Context context, String profileName) {
        final SharedPreferences.Editor editor = context
                .getSharedPreferences(normalizeName(profileName), Context.MODE_PRIVATE).edit();

        editor.clear();
        // Removes every key of this store, not just one. commit writes to disk before returning.
        return editor.commit();
    }

    public static float getFloat2(Context context, String sp_name, String key) {
        return getFloatWithDefault(context, sp_name, key, -1f);
    }

    public static boolean getBooleanWithDefault(Context context, String sp_name, String key, boolean defValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(normalizeName(sp_name), Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(key, defValue);
    }

    public static long getLongWithDefault(Context context, String profileName,
                                          String key, long defValue) {
        final SharedPreferences prefs = context
                .getSharedPreferences(normalizeName(profileName), Context.MODE_PRIVATE);
        // A key stored under a different type makes getLong throw ClassCastException. The same
        // holds for the other typed getters.
        return prefs.getLong(key, defValue);
    }

    public static long getLong2(Context context, String sp_name, String key) {
        return getLongWithDefault(context, sp_name, key, -1L);
    }

    public static int getIntWithDefault(Context context, String profileName,
                                        String key, int defValue) {
        final SharedPreferences prefs = context
                .getSharedPreferences(normalizeName(profileName), Context.MODE_PRIVATE);
        return prefs.getInt(key, defValue);
    }

    public static float getFloatWithDefault(Context context, String profileName,
                                            String key, float defValue) {
        final SharedPreferences prefs = context
                .getSharedPreferences(normalizeName(profileName), Context.MODE_PRIVATE);
        return prefs.getFloat(key, defValue);
    }

    public static int getInt2(Context context, String sp_name, String key) {
        return getIntWithDefault(context, sp_name, key, -1);
    }

    public static boolean getBoolean2(Context context, String sp_name, String key) {
        return getBooleanWithDefault(context, sp_name, key, false);
    }

    /**
     * Passed to getSharedPreferences as a file name, so all these values share one store named
     * "default".
     */
    private static final String DEFAULT_PROFILE_NAME = "default";

    private static String normalizeName(String name) {
        // A non-empty name is returned unchanged; a null or empty one becomes the default profile.
        return TextUtils.isEmpty(name) ? DEFAULT_PROFILE_NAME : name;
    }


    public static String getString2(Context context, String profileName, String key) {
        // A missing key yields null, so callers must check before using the string.
        return getStringWithDefault(context, profileName, key, null);
    }

    public static String getStringWithDefault(Context context, String profileName, String key,
                                              String defValue) {
        final SharedPreferences prefs = context
                .getSharedPreferences(normalizeName(profileName), Context.MODE_PRIVATE);
        return prefs.getString(key, defValue);
    }

    public static boolean putBoolean(Context context, String profileName, String key, boolean value) {

        final SharedPreferences.Editor editor = context
                .getSharedPreferences(normalizeName(profileName), Context.MODE_PRIVATE)
                .edit();
        editor.putBoolean(key, value);
        // Unlike apply(), commit() blocks the calling thread until the write reaches disk and
        // returns false if it fails. The other setters below work the same way.
        return editor.commit();
    }


    public static boolean putFloat(Context context, String profileName, String key, float value) {
        final SharedPreferences.Editor editor = context
                .getSharedPreferences(normalizeName(profileName), Context.MODE_PRIVATE).edit();
        editor.putFloat(key, value);
        return editor.commit();
    }

    public static boolean putInt(Context context, String profileName, String key, int value) {
        final SharedPreferences.Editor editor = context
                .getSharedPreferences(normalizeName(profileName), Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        return editor.commit();
    }

    public static boolean putLong(Context context, String profileName, String key, long value) {
        final SharedPreferences.Editor editor = context
                .getSharedPreferences(normalizeName(profileName), Context.MODE_PRIVATE).edit();
        editor.putLong(key, value);
        return editor.commit();
    }

    public static boolean putString(Context context, String profileName, String key, String value) {
        final SharedPreferences.Editor editor = context
                .getSharedPreferences(normalizeName(profileName), Context.MODE_PRIVATE).edit();
        // A null value removes the key instead of storing null.
        editor.putString(key, value);
        return editor.commit();
    }

    public static boolean remove(Context context, String profileName, String key) {
        final SharedPreferences.Editor editor = context
                .getSharedPreferences(normalizeName(profileName), Context.MODE_PRIVATE).edit();
        editor.remove(key);
        // Removing a key that is absent is not an error. commit still reports whether the write
        // succeeded.
        return editor.commit();
    }

}
