/*
 * Turns on window hardware acceleration only on API 18 devices that are not Samsung and not
 * already accelerated. To detect acceleration, it checks the window flags first and then the
 * activity's manifest flags.
 */
package com.telroren.pimenton.ui.util;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import com.telroren.wtp.util.ServiceLocator;

public class HardwareAccelUtils {
    private static final String TAG = "O";
    private static final boolean isApi18 = (Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN_MR2);

    public static final boolean isHardwareAccelerated(Activity activity) {
        // Hardware acceleration may be flagged on the window or in the activity info.
        Window w = activity.getWindow();
        // The window flag also covers acceleration that was set at runtime.
        if ((w != null) && ((w.getAttributes().flags & WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED) != 0)) {
            ServiceLocator.logSink.verboseTagged(TAG, "flags enable");
            return true;
        }

        try {
            PackageManager pm = activity.getPackageManager();
            // Component name 0 asks for no extra metadata; looking up the activity itself is
            // expected to succeed.
            ActivityInfo info = pm.getActivityInfo(activity.getComponentName(), 0);
            if ((info.flags & ActivityInfo.FLAG_HARDWARE_ACCELERATED) != 0) {
                ServiceLocator.logSink.verboseTagged(TAG, "ActivityInfo enable");
                return true;
            }
        } catch (PackageManager.NameNotFoundException nnfe) {
            ServiceLocator.logSink.infoTagged(TAG, "getActivityInfo(self) should not fail");
        }
        return false;
    }

    public static final void enableHardwareAcceleration(Activity activity) {
        // Used only for logging; a null activity logs false and makes no change.
        boolean hasHardwareAcceleration = activity != null && HardwareAccelUtils.isHardwareAccelerated(activity);
        ServiceLocator.logSink.debugFormat(TAG, "hasHardwareAcceleration:%b", hasHardwareAcceleration);
        // The check is for API 18 exactly, so no other release is changed.
        if ((isApi18) && (activity != null) && !isSamsungApi18() && !isHardwareAccelerated(activity)) {
            ServiceLocator.logSink.verboseTagged(TAG, "enable");
            // Setting the flag with itself as the mask turns on only the acceleration bit.
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }
    }

    public static final boolean isSamsungApi18() {
        return SamsungUtils.isSamsungApi18();
    }
}
