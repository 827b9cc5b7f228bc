// Stand-in for the OpenInstall SDK's entry class (vendor jar, not served): it has no install or
// wake-up data to give, so requests answer with an error that is not retried.
package com.fm.openinstall;

import android.content.Context;
import android.content.Intent;

import com.fm.openinstall.listener.AppInstallListener;
import com.fm.openinstall.listener.AppWakeUpListener;
import com.fm.openinstall.model.Error;

public final class OpenInstall {
    private OpenInstall() {
    }

    /** Pre-initialisation. */
    public static void preInit(Context context) {
    }

    /** Initialisation. */
    public static void init(Context context) {
    }

    /** Asks for the install data. */
    public static void getInstall(AppInstallListener listener) {
        listener.onInstallFinish(null, new Error(Error.REQUEST_ERROR, "OpenInstall SDK not present"));
    }

    /** Asks for the wake-up data carried by the intent. */
    public static void getWakeUp(Intent intent, AppWakeUpListener listener) {
        listener.onWakeUpFinish(null, new Error(Error.REQUEST_ERROR, "OpenInstall SDK not present"));
    }
}
