package com.blankj.utilcode.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;

import androidx.annotation.NonNull;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Static helpers that bind, start, stop and query services through Utils.getApp(). Instantiation is
 * refused.
 */
public final class z0 {

    private z0() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Bind the service with connection by class name.
     *
     * @param name The name of service.
     * @param conn The service connection.
     * @param flags Operation options for the binding. See
     * {@link Context#bindService(Intent, ServiceConnection, int)}.
     */
    public static void Z(@NonNull String name, @NonNull final ServiceConnection conn, int flags) {
        // The name must be a fully qualified class name. If it cannot be loaded, the error is
        // printed and nothing is bound.
        try {
            A(Class.forName(name), conn, flags);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bind the service with connection by class.
     *
     * @param cls The service class.
     * @param conn The service connection.
     * @param flags Operation options for the binding. See
     * {@link Context#bindService(Intent, ServiceConnection, int)}.
     */
    public static void A(@NonNull Class<?> cls, @NonNull final ServiceConnection conn, int flags) {
        Code(new Intent(Utils.getApp(), cls), conn, flags);
    }

    /**
     * Bind the service with connection by intent.
     *
     * @param intent The description of the service to bind.
     * @param conn The service connection.
     * @param flags Operation options for the binding. See
     * {@link Context#bindService(Intent, ServiceConnection, int)}.
     */
    public static void Code(@NonNull Intent intent, @NonNull final ServiceConnection conn, int flags) {
        try {
            // Bind failures are printed and dropped, so the caller gets no signal. Success shows
            // only through the callbacks on conn.
            Utils.getApp().bindService(intent, conn, flags);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unbind the service with {@code conn}.
     *
     * @param conn The service connection.
     */
    public static void c(@NonNull final ServiceConnection conn) {
        // Unlike the bind methods, this does not catch exceptions, so a conn that was never bound
        // throws to the caller.
        Utils.getApp().unbindService(conn);
    }

    /**
     * Return whether service is running.
     *
     * @param cls The service class.
     * @return {@code true}: yes<br>{@code false}: no
     */
    public static boolean E(@NonNull final Class<?> cls) {
        return V(cls.getName());
    }

    /**
     * Return whether the service with the given class name is running.
     *
     * @param name The name of service.
     * @return {@code true}: yes<br>{@code false}: no
     */
    public static boolean V(@NonNull String name) {
        try {
            // Integer.MAX_VALUE puts no cap on the list size. On Android O and later the platform
            // lists only the caller's own services.
            List<ActivityManager.RunningServiceInfo> runningServices = ((ActivityManager) Utils.getApp()
                    .getSystemService(Context.ACTIVITY_SERVICE))
                    .getRunningServices(Integer.MAX_VALUE);
            if (runningServices == null || runningServices.size() == 0) return false;
            for (ActivityManager.RunningServiceInfo info : runningServices) {
                if (name.equals(info.service.getClassName())) return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Return the names of running services.
     *
     * @return the names of running services
     */
    public static Set<String> O() {
        // There is no try here, so failures from the system service reach the caller.
        List<ActivityManager.RunningServiceInfo> runningServices = ((ActivityManager) Utils.getApp()
                .getSystemService(Context.ACTIVITY_SERVICE))
                .getRunningServices(Integer.MAX_VALUE);
        Set<String> result = new HashSet<>();
        if (runningServices != null && runningServices.size() != 0) {
            for (ActivityManager.RunningServiceInfo rsi : runningServices) {
                result.add(rsi.service.getClassName());
            }
            return result;
        }
        // A missing or empty list gives null rather than an empty set, so callers must check for
        // null.
        return null;
    }

    /**
     * Stop the service.
     *
     * @param name The name of service.
     * @return {@code true}: yes<br>{@code false}: no
     */
    public static boolean b(@NonNull String name) {
        try {
            return a(Class.forName(name));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Stop the service.
     *
     * @param cls The service class.
     * @return {@code true}: yes<br>{@code false}: no
     */
    public static boolean a(@NonNull Class<?> cls) {
        return P(new Intent(Utils.getApp(), cls));
    }

    /**
     * Stop the service.
     *
     * @param intent The intent.
     * @return {@code true}: yes<br>{@code false}: no
     */
    public static boolean P(@NonNull Intent intent) {
        try {
            // stopService returns true only when a matching running service was stopped.
            return Utils.getApp().stopService(intent);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Start the service.
     *
     * @param name The name of service.
     */
    public static void R(@NonNull String name) {
        try {
            S(Class.forName(name));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Start the service.
     *
     * @param cls The service class.
     */
    public static void S(@NonNull Class<?> cls) {
        W(new Intent(Utils.getApp(), cls));
    }

    /**
     * Start the service, as a foreground service on Android O and above.
     *
     * @param intent The intent.
     */
    public static void W(Intent intent) {
        try {
            // FLAG_INCLUDE_STOPPED_PACKAGES
            intent.setFlags(0x00000020);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The started service must call startForeground soon after starting, or the system
                // stops the app with an error.
                Utils.getApp().startForegroundService(intent);
            } else {
                Utils.getApp().startService(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
