// Stand-in for the Alipay SDK's tid storage: keeps saved tid values in SharedPreferences.
package app.core.sdk.storage;

import android.content.Context;
import android.content.SharedPreferences;

public final class ServiceCallback {
    private static volatile ServiceCallback instance;
    private final SharedPreferences prefs;

    private ServiceCallback(Context context) {
        prefs = context.getSharedPreferences("alipay_tid", Context.MODE_PRIVATE);
    }

    public static ServiceCallback getInstance(Context context) {
        if (instance == null) {
            synchronized (ServiceCallback.class) {
                if (instance == null) {
                    instance = new ServiceCallback(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public void save(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
