// Stand-in for the Alipay SDK's tid storage: keeps saved tid values in SharedPreferences.
package com.alipay.sdk.tid;

import android.content.Context;
import android.content.SharedPreferences;

public final class TidStorage {
    private static volatile TidStorage instance;
    private final SharedPreferences prefs;

    private TidStorage(Context context) {
        prefs = context.getSharedPreferences("alipay_tid", Context.MODE_PRIVATE);
    }

    public static TidStorage getInstance(Context context) {
        if (instance == null) {
            synchronized (TidStorage.class) {
                if (instance == null) {
                    instance = new TidStorage(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public void save(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
