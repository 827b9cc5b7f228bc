// Stand-in for the Alipay SDK's global context holder; the context is the application's.
package app.core.sdk.service;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public final class ServiceRegister {
    private static final ServiceRegister INSTANCE = new ServiceRegister();

    private ServiceRegister() {
    }

    public static ServiceRegister getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return Utils.getApp();
    }
}
