/*
 * Supplies the Android context and application; the three default methods are alternative names
 * that all return getContext(), so implementers write only two methods.
 */
package com.telroren.wtp.util;

import android.app.Application;
import android.content.Context;

public interface ContextProvider {
    Context getContext();
    Application getApplication();

    default Context get() {
        return getContext();
    }

    default Context getAppContext() {
        return getContext();
    }

    default Context getApplicationContext() {
        return getContext();
    }
}
