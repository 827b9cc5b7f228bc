package com.telroren.wtp.util;

import android.app.Application;
import android.content.Context;

/**
 * Static access to the app's context, read through ServiceLocator's provider.
 */
public final class AppContextHolder {

    public static final ContextProvider INSTANCE = ServiceLocator.contextProvider;

    private AppContextHolder() {
    }

    public static Context getContext() {
        return INSTANCE.getContext();
    }

    public static Context getAppContext() {
        return INSTANCE.getContext();
    }

    public static Application getApplication() {
        return INSTANCE.getApplication();
    }
}
