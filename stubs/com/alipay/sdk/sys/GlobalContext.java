// Stand-in for the Alipay SDK's global context holder; the context is the application's.
package com.alipay.sdk.sys;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public final class GlobalContext {
    private static final GlobalContext INSTANCE = new GlobalContext();

    private GlobalContext() {
    }

    public static GlobalContext getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return Utils.getApp();
    }
}
