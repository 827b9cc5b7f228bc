/*
 * Reads device and network identifiers, Wi-Fi info, running processes, location and clipboard data
 * from Android system services, returning empty values instead of throwing. Most public getters
 * first check a process-wide consent flag. The flag is set from the compliance service at class
 * load and raised by grantAgreement; until it is set, getters return an empty string, -1, null or
 * an empty list. Identifiers are cached in static fields with double-checked locking: each public
 * getter checks consent and the cache, then calls a private read method that queries the system
 * service and swallows failures. One cached clipboard clip is refreshed by a single system
 * listener that fans out to weakly held callers.
 */
package com.telroren.pimenton;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.compliance.ISafetyComplianceService;
import com.telroren.pimenton.permission.PermissionHelper;
import com.telroren.wtp.log.LoggerFacade;
import com.telroren.wtp.util.ServiceLocator;

import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class SystemInfoUtils {
    private static final String TAG = "SystemInfoUtils";

    /**
     * Each cached value pairs a volatile field with its own lock object. A getter reads the field
     * without locking and takes the lock only around the first load.
     */
    private static volatile String deviceId;
    private static final Object deviceIdLock = new Object();
    private static volatile String subscriberId;
    private static final Object subscriberIdLock = new Object();
    private static volatile String androidId;
    private static final Object androidIdLock = new Object();
    /**
     * NO_VALUE (-1) marks "not yet read". Any other int, including 0, counts as a cached address.
     */
    private static volatile int ipAddress = -1;
    private static final Object ipAddressLock = new Object();
    private static volatile String macAddress;
    private static final Object macAddressLock = new Object();
    private static volatile Location lastLocation;
    private static final Object locationLock = new Object();
    private static volatile List<ActivityManager.RunningAppProcessInfo> runningAppProcesses;
    private static final Object processListLock = new Object();
    private static volatile Enumeration<NetworkInterface> networkInterfaces;

    private static final int NO_VALUE = -1;
    private static final AtomicInteger counter = new AtomicInteger(0);

    private static AtomicBoolean agreementGranted = new AtomicBoolean(false);

    static {
        // Consent is read once when the class initializes. Within this class only grantAgreement
        // changes it afterwards, and only to true.
        agreementGranted.set(ServiceCenter.getService(ISafetyComplianceService.class)
            .isAgreePolicy());
    }

    /**
     * Once non-null, this WifiInfo is returned by every later getConnectionInfo call without
     * querying the system again.
     */
    private static WifiInfo wifiInfo;
    private static final Object wifiInfoLock = new Object();

    /**
     * Set once the Android ID read has run, so a null result from that read is cached too and not
     * retried.
     */
    private static volatile boolean androidIdLoaded = false;

    /**
     * 获取设备 ID。
     *
     * @return The device ID if present. If not then returns an empty string.
     */
    public static String getDeviceId() {
        // Permission is checked before consent and before the cache on every call. If
        // READ_PHONE_STATE is missing, the getter returns an empty string even after an ID was
        // cached.
        if (!PermissionHelper.checkPermission(ServiceLocator.contextProvider.getContext(),
                Manifest.permission.READ_PHONE_STATE)) return "";

        if (!agreementGranted.get()) return "";

        // The fast path reads the volatile without locking. The second null check inside the lock
        // stops two threads from both calling readDeviceId.
        if (SystemInfoUtils.deviceId != null) return SystemInfoUtils.deviceId;

        synchronized (deviceIdLock) {
            if (SystemInfoUtils.deviceId == null) SystemInfoUtils.deviceId = readDeviceId();
        }

        return SystemInfoUtils.deviceId;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    private static String readDeviceId() {
        String deviceId = null;
        try {
            final Context ctx = ServiceLocator.contextProvider.getContext();
            final TelephonyManager telephonyManager =
                    (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                // API 26 (O) and newer use getImei; older releases use getDeviceId.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    deviceId = telephonyManager.getImei();
                } else {
                    deviceId = telephonyManager.getDeviceId();
                }
            }
        } catch (Exception e) {
            //do nothing
        }

        // A null or failed read becomes an empty string. Because that is non-null, getDeviceId
        // caches it and never reads again.
        if (TextUtils.isEmpty(deviceId)) deviceId = "";

        final boolean isEmpty = TextUtils.isEmpty(deviceId);
        // Logs only whether a value was found, not the value itself.
        LoggerFacade.logDebugArgs(TAG, "getDeviceIdInner return %b", !isEmpty);

        return deviceId;
    }

    /**
     * 获取 Subscriber ID
     *
     * @return subscriber ID.
     */
    public static String getSubscriberId() {
        if (!PermissionHelper.checkPermission(ServiceLocator.contextProvider.getContext()
                , Manifest.permission.READ_PHONE_STATE)) {
            return "";
        }

        if (!agreementGranted.get()) return "";

        if (SystemInfoUtils.subscriberId != null) return SystemInfoUtils.subscriberId;

        synchronized (subscriberIdLock) {
            if (SystemInfoUtils.subscriberId == null) {
                SystemInfoUtils.subscriberId = readSubscriberId();
            }
        }

        return SystemInfoUtils.subscriberId;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    private static String readSubscriberId() {
        String subscriberId = null;
        try {
            final Context ctx = ServiceLocator.contextProvider.getContext();
            final TelephonyManager telephonyManager =
                    (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                subscriberId = telephonyManager.getSubscriberId();
            }
        } catch (Exception e) {
            //do nothing
        }

        // The empty string stands for any failure. It is non-null, so getSubscriberId caches the
        // failure as well.
        if (TextUtils.isEmpty(subscriberId)) {
            subscriberId = "";
        }
        return subscriberId;
    }

    /**
     * 获取 Android ID
     *
     * @return The Android ID if present, or an empty string if the agreement has not been granted.
     */
    public static String getAndroidId() {
        // No runtime permission check is made here; only consent gates the read.
        if (!agreementGranted.get()) return "";

        // This flag, not the field, decides the fast path, so a loaded null returns null right
        // away.
        if (androidIdLoaded) return androidId;

        synchronized (androidIdLock) {
            if (androidId == null) {
                androidId = readAndroidId(ServiceLocator.contextProvider.getContext());
                androidIdLoaded = true;
            }
        }
        return androidId;
    }

    @SuppressLint("HardwareIds")
    @TargetApi(Build.VERSION_CODES.CUPCAKE)
    private static String readAndroidId(Context ctx) {
        // Settings.Secure.getString may return null; TextUtils.isEmpty treats null and empty alike
        // for the log.
        final String androidId =
                Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
        final boolean isEmpty = TextUtils.isEmpty(androidId);
        LoggerFacade.logDebugArgs(TAG, "getAndroidId return %b", !isEmpty);
        return androidId;
    }

    /**
     * 获取 Android IP 地址
     *
     * @return The Wi-Fi IP address, or -1 if it is not available.
     */
    public static int getIpAddress() {
        if (!agreementGranted.get()) return NO_VALUE;

        // Only -1 triggers a read. If the read yields 0, that value is cached and returned from
        // then on, while a failed read (-1) is retried on the next call.
        if (SystemInfoUtils.ipAddress != NO_VALUE) return SystemInfoUtils.ipAddress;

        synchronized (ipAddressLock) {
            if (SystemInfoUtils.ipAddress == NO_VALUE) {
                SystemInfoUtils.ipAddress = readIpAddress(ServiceLocator.contextProvider.getContext());

            }
        }
        return SystemInfoUtils.ipAddress;
    }

    @SuppressLint("HardwareIds")
    private static int readIpAddress(Context ctx) {
        int ipAddress = NO_VALUE;
        try {
            final WifiManager wifiManager =
                    (WifiManager) ctx.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            // If the WifiManager is null this line throws. The Throwable catch below turns that
            // into NO_VALUE.
            final WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo != null) {
                ipAddress = wifiInfo.getIpAddress();
            }
        } catch (Throwable e) {
            //Do nothing
        }
        return ipAddress;
    }

    /**
     * 获取 MAC 地址
     *
     * @return The MAC address.
     */
    public static String getMacAddress() {
        if (!agreementGranted.get()) return "";

        // Emptiness decides the cache, not null. An empty or null read is retried on the next
        // call, while a non-empty MAC is kept for the life of the class.
        if (!TextUtils.isEmpty(SystemInfoUtils.macAddress)) return SystemInfoUtils.macAddress;

        synchronized (macAddressLock) {
            if (TextUtils.isEmpty(SystemInfoUtils.macAddress)) {
                SystemInfoUtils.macAddress = readMacAddress(ServiceLocator.contextProvider.getContext());
            }
        }
        return SystemInfoUtils.macAddress;
    }

    @SuppressLint("HardwareIds")
    private static String readMacAddress(Context ctx) {
        String macAddress = "";
        try {
            final WifiManager wifiManager =
                    (WifiManager) ctx.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            final WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo != null) {
                // getMacAddress can return null here; the isEmpty check below and in the getter
                // both treat null as empty.
                macAddress = wifiInfo.getMacAddress();
            }
        } catch (Throwable e) {
            //Do nothing
        }

        final boolean isEmpty = TextUtils.isEmpty(macAddress);
        LoggerFacade.logDebugArgs(TAG, "getMacAddressInner return %b", !isEmpty);
        return macAddress;
    }

    /**
     * 获取网络运营商名字
     *
     * @return The operator name
     */
    public static String getOperatorName() {
        // Not cached: every call queries TelephonyManager again. The result is null when the
        // manager is missing or the call throws.
        if (!agreementGranted.get()) return "";
        return readOperatorName();
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    private static String readOperatorName() {
        String operatorName = null;
        try {
            final Context ctx = ServiceLocator.contextProvider.getContext();
            final TelephonyManager telephonyManager =
                    (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                operatorName = telephonyManager.getNetworkOperatorName();
            }
        } catch (Exception e) {
            //do nothing
        }
        return operatorName;
    }

    /**
     * 获取指定 provider 的最后已知位置，取不到时从其他可用 provider 中取精度最高的位置。
     */
    @SuppressLint("MissingPermission")
    private static Location getLocation(String providerName) {
        // Tries the requested provider first. If it has no last known fix, the method scans every
        // enabled provider except that one and keeps the fix with the smallest accuracy value.
        // Example: a null GPS fix, a 30 m network fix and a 12 m passive fix give the passive fix.
        // The method returns null when no provider has one.
        final LocationManager locationManager = (LocationManager) ServiceLocator.contextProvider.getContext()
                .getSystemService(Context.LOCATION_SERVICE);
        Location location = readLastKnownLocation(locationManager, providerName);
        if (location != null) {
            return location;
        }

        Location result = null;
        List<String> providerNames = locationManager.getProviders(true);
        for (String name : providerNames) {
            if (TextUtils.equals(providerName, name)) continue;

            final Location loc = readLastKnownLocation(locationManager, name);
            if (loc == null) {
                continue;
            }
            // getAccuracy is a radius in metres, so smaller means more precise. The first non-null
            // fix found seeds result.
            if (result == null || loc.getAccuracy() < result.getAccuracy()) {
                result = loc;
            }
        }
        return result;
    }

    @SuppressLint("MissingPermission")
    private static Location readLastKnownLocation(LocationManager locationManager,
        String providerName) {
        Location location = null;
        try {
            // A SecurityException or an unknown provider name is swallowed here and reported as no
            // fix.
            location = locationManager.getLastKnownLocation(providerName);
        } catch (Exception e) {
            //do nothing
        }
        return location;
    }

    /**
     * 获取 Wifi 连接信息
     *
     * @return The WifiInfo
     */
    public static WifiInfo getConnectionInfo() {
        // Returns null rather than an empty object when consent is absent, so callers must
        // null-check.
        if (!SystemInfoUtils.agreementGranted.get()) {
            ServiceLocator.logger.logInfoMessage(TAG, "getConnectionInfo not agreement permission");
            return null;
        }

        if (wifiInfo != null) return wifiInfo;

        synchronized (wifiInfoLock) {
            // A null read is not stored as a value, so the next call retries. A non-null WifiInfo
            // stays cached and is not refreshed when the connection changes.
            if (wifiInfo == null) {
                wifiInfo = readConnectionInfo();
            }
        }
        return SystemInfoUtils.wifiInfo;
    }

    private static WifiInfo readConnectionInfo() {
        WifiInfo wifiInfo = null;
        try {
            final WifiManager wifiManager =
                ((WifiManager) ServiceLocator.contextProvider.getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE));
            wifiInfo = wifiManager.getConnectionInfo();
        } catch (Exception e) {
            // Failures are logged at info level and reported as a null WifiInfo.
            ServiceLocator.logger.logInfoThrowable(TAG, "getConnectionInfoInner", e);
        }
        return wifiInfo;
    }

    /**
     * 获取正在运行的应用进程列表。
     *
     * @return ActivityManager.RunningAppProcessInfo 列表
     */
    public static List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses() {
        LoggerFacade.logInfo(TAG, "getRunningAppProcesses");
        // Each refusal returns a new empty list, so callers may modify it.
        if (!agreementGranted.get()) {
            // 隐私方案未生效的情况下，使用reject的策略，返回空列表。
            LoggerFacade.logInfo(TAG, "getRunningAppProcesses mHasAgreementPermission=false");
            return new ArrayList<>();
        }

        return readRunningAppProcesses();
    }

    private static List<ActivityManager.RunningAppProcessInfo> readRunningAppProcesses() {
        List<ActivityManager.RunningAppProcessInfo> tasks = new ArrayList<>();
        try {
            Context context = ServiceLocator.contextProvider.getContext();
            final ActivityManager am =
                    (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Whatever the system returns, including null, replaces the empty list and is passed
            // through. Only an exception leaves the empty list from above.
            tasks = am.getRunningAppProcesses();
        } catch (Exception e) {
            ServiceLocator.logger.logErrorFormatted(e, "SystemInfoUtilsgetRunningAppProcessesInner"
                    + " exception = %s", e);
        }
        return tasks;
    }

    /**
     * 同意授权。
     */
    public static void grantAgreement() {
        // Getters that cached nothing while consent was off start reading on their next call after
        // this.
        agreementGranted.set(true);
    }

    private static volatile Map<String, Enumeration<InetAddress>> interfaceAddresses = new HashMap<>();

    /**
     * Takes Object so callers need no cast. It returns the addresses of a NetworkInterface, or
     * null for any other type including null, and the whole method locks on the class.
     */
    public static synchronized Enumeration getInetAddresses(Object networkInterface) {
        if (networkInterface instanceof NetworkInterface) {
            return ((NetworkInterface) networkInterface).getInetAddresses();
        }

        return null;
    }

    private static final Object primaryClipLock = new Object();
    private static volatile ClipData primaryClip;

    /**
     * 获取粘贴板文本
     */
    public static ClipData getPrimaryClip() {
        // No consent check is made. The clip is read once and then served from cache. Only the
        // system listener installed by addPrimaryClipChangedListener refreshes it, so without a
        // registration later copies are not seen.
        if (primaryClip == null) {
            synchronized (primaryClipLock) {
                if (primaryClip == null) {
                    primaryClip = readPrimaryClip();
                }
            }
        }

        // Logs the ClipData object itself at debug level, not just whether one exists.
        LoggerFacade.logDebugArgs(TAG, "getPrimaryClip = %s", primaryClip);

        return primaryClip;
    }

    private static ClipData readPrimaryClip() {
        ClipData clipData = null;
        try {
            final ClipboardManager clipboard = (ClipboardManager) ServiceLocator.contextProvider.getApplicationContext()
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            clipData = clipboard.getPrimaryClip();
        } catch (Throwable throwable) {
            //Do nothing
        }
        return clipData;
    }

    /**
     * At most one system listener is installed. It re-reads the clip into the cache and then
     * notifies the callers held in listeners.
     */
    private static ClipboardManager.OnPrimaryClipChangedListener primaryClipListener = null;
    /**
     * Weak references let registered callers be garbage collected without unregistering. The
     * copy-on-write set lets the notify and remove loops delete entries while iterating.
     */
    private static Set<WeakReference<ClipboardManager.OnPrimaryClipChangedListener>> listeners = new CopyOnWriteArraySet<>();
    private static final Object listenerLock = new Object();

    /**
     * 注册粘贴板剪贴板数据变化的监听器。
     */
    public static ClipboardManager.OnPrimaryClipChangedListener addPrimaryClipChangedListener(ClipboardManager.OnPrimaryClipChangedListener listener) {
        LoggerFacade.logVerboseObject(TAG, "addPrimaryClipChangedListener");
        if (primaryClipListener == null) {
            synchronized (listenerLock) {
                if (primaryClipListener == null) {
                    primaryClipListener = () -> {
                        LoggerFacade.logVerboseObject(TAG, "primaryClip notify");
                        // The cache is updated before callers are notified, so a caller that calls
                        // getPrimaryClip from its callback sees the new clip.
                        SystemInfoUtils.primaryClip = readPrimaryClip();
                        notifyPrimaryClipListeners();
                    };
                    final ClipboardManager clipboard = (ClipboardManager) ServiceLocator.contextProvider.getApplicationContext()
                            .getSystemService(Context.CLIPBOARD_SERVICE);
                    // The system listener is registered on the application context and is not
                    // removed anywhere in this class.
                    clipboard.addPrimaryClipChangedListener(primaryClipListener);
                }
            }
        }
        // Each call adds a new weak reference, so registering the same listener twice gets it
        // notified twice. The listener is returned unchanged.
        listeners.add(new WeakReference<>(listener));

        return listener;
    }

    /**
     * 打印当前调用栈。
     */
    private static void printCallStack() {
        // Creates a Throwable only to capture the current stack, then prints each frame to
        // standard output.
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        if (stackTrace != null) {
            for (int i = 0; i < stackTrace.length; i++) {
                System.out.println("" + stackTrace[i]);
            }
        }
    }

    public static ClipboardManager.OnPrimaryClipChangedListener removePrimaryClipChangedListener(ClipboardManager.OnPrimaryClipChangedListener listener) {
        // Matches by identity, so only the exact instance passed in is removed. Entries whose
        // referent was already collected are left for notifyPrimaryClipListeners to prune.
        for (WeakReference<ClipboardManager.OnPrimaryClipChangedListener> item : listeners) {
            if (item == null) {
                continue;
            }

            final ClipboardManager.OnPrimaryClipChangedListener value = item.get();
            if (value != null && value == listener) {
                listeners.remove(item);
            }
        }
        return listener;
    }

    private static void notifyPrimaryClipListeners() {
        try {
            // Iterates a snapshot, removing cleared references as they are found. An exception
            // from any callback ends the loop, so the remaining callers miss that change.
            for (WeakReference<ClipboardManager.OnPrimaryClipChangedListener> item : listeners) {
                final ClipboardManager.OnPrimaryClipChangedListener value =
                        item == null ? null : item.get();
                if (value == null) {
                    listeners.remove(item);
                    continue;
                }
                value.onPrimaryClipChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
