/*
 * Exposes a process-wide karaoke audio client that forwards calls to a KaraokeMediaHelper once the
 * device and app qualify. Construction first probes support (API level, helper creation, device
 * and app support, service version) and stores the outcome in the inherited enabled flag. It then
 * starts authentication through ServiceClient, which sets authorized asynchronously. Audio
 * getters, setters and the open/close calls check enabled, authorized and a non-null helper, while
 * getVersion and the support probes skip the authorized check. On refusal or
 * UnsupportedOperationException, methods return -1, null or false, or do nothing, so real values
 * only appear after the connection listener has fired.
 */
package com.itgsa.opensdk.client;

import com.itgsa.opensdk.client.util.ClientUtil;
import com.itgsa.opensdk.common.ServiceClient;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.itgsa.opensdk.mediaunit.KaraokeMediaHelper;

public class KaraokeMediaClient extends ServiceClient<KaraokeMediaClient> {

    private static final String TAG = KaraokeMediaClient.class.getSimpleName();
    private static final String clientName = "MEDIA_CLIENT";
    /**
     * Lazily created singleton; volatile so that the double-checked locking in getInstance
     * publishes a fully constructed client to other threads.
     */
    private static volatile KaraokeMediaClient instance;
    // 最小需要版本
    private static final int minVersion = 10000;
    /**
     * Null when the API level is too low or construction threw; each method re-checks it in
     * addition to enabled.
     */
    private KaraokeMediaHelper helper;

    /**
     * initHelper must run first: authenticate returns immediately when enabled is false, so an
     * unsupported device never contacts the auth provider.
     */
    private KaraokeMediaClient(Context context) {
        initHelper(context);
        authenticate(context, clientName, true);
    }

    private void initHelper(Context context) {
        // Below API 31 (VERSION_CODES.S, Android 12) the helper is never built, leaving helper
        // null and the client disabled.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            enabled = false;
            return;
        }
        // Throwable is caught, not just Exception, so errors as well as exceptions during helper
        // construction only disable the client.
        try {
            helper = new KaraokeMediaHelper(context);
        } catch (Throwable exception) {
            enabled = false;
        }
        if (enabled) {
            // These calls work before authentication because they check only enabled and helper,
            // and the && chain stops at the first failure. Example: the device and app are
            // supported but the helper reports version 9999, or -1 after
            // UnsupportedOperationException; since 9999 < 10000, enabled becomes false.
            enabled = isDeviceSupportKaraoke() && isAppSupportKaraoke(context.getPackageName()) && getVersion() >= minVersion;
        }
    }

    /**
     * Only the first call's context is used; later calls return the existing instance whatever
     * context they pass.
     */
    public static KaraokeMediaClient getInstance(Context context) {
        if (instance == null) {
            synchronized (KaraokeMediaClient.class) {
                if (instance == null) {
                    instance = new KaraokeMediaClient(context);
                }
            }
        }
        return instance;
    }

    /**
     * Returns null on the manufacturers matched by ClientUtil.isOppoDevice, before any state
     * check, and also when the client is disabled, unauthorized or the helper lacks the call.
     */
    public int[] getMixerSoundTypes() {
        if (ClientUtil.isOppoDevice()) {
            return null;
        }
        if (!enabled || !authorized || helper == null) {
            return null;
        }
        try {
            return helper.getExtMixerSoundType();
        } catch (UnsupportedOperationException e) {
            Log.e(TAG, "getExtMixerSoundType not support");
        }
        return null;
    }

    /**
     * Same gating as getMixerSoundTypes, including the manufacturer check, but reading equalizer
     * types.
     */
    public int[] getEqualizerTypes() {
        if (ClientUtil.isOppoDevice()) {
            return null;
        }
        if (!enabled || !authorized || helper == null) {
            return null;
        }
        try {
            return helper.getExtEqualizerType();
        } catch (UnsupportedOperationException e) {
            Log.e(TAG, "getExtEqualizerType not support");
        }
        return null;
    }

    /**
     * Unlike the two type getters, this has no manufacturer check; the call is silently skipped
     * when the client is not usable.
     */
    public void closeKtvDevice() {
        if (!enabled || !authorized || helper == null) {
            return;
        }
        try {
            helper.closeKTVDevice();
        } catch (UnsupportedOperationException e) {
            Log.e(TAG, "closeKTVDevice not support");
        }
    }

    /**
     * Requires only enabled and helper, not authorized, because initHelper calls it before
     * authentication; -1 means unavailable and fails the minVersion comparison.
     */
    @Override
    public int getVersion() {
        if (!enabled || helper == null) {
            return -1;
        }
        try {
            return helper.getVersion();
        } catch (UnsupportedOperationException e) {
            Log.e(TAG, "getVersion not support");
        }
        return -1;
    }

    /**
     * A return of -1 does not tell the caller whether the client is unusable or the helper method
     * is unsupported.
     */
    public int getSpeakerParam() {
        if (!enabled || !authorized || helper == null) {
            return -1;
        }
        try {
            return helper.getExtSpeakerParam();
        } catch (UnsupportedOperationException e) {
            Log.e(TAG, "getExtSpeakerParam not support");
        }
        return -1;
    }

    /**
     * Returns the helper's parameter string without parsing it, or null when the client is
     * unusable.
     */
    public String getKaraokeSupportParams() {
        if (!enabled || !authorized || helper == null) {
            return null;
        }
        try {
            return helper.getKaraokeSupportParameters();
        } catch (UnsupportedOperationException e) {
            Log.e(TAG, "getKaraokeSupportParameters not support");
        }
        return null;
    }

    public int getListenRecordSame() {
        if (!enabled || !authorized || helper == null) {
            return -1;
        }
        try {
            return helper.getListenRecordSame();
        } catch (UnsupportedOperationException e) {
            Log.e(TAG, "getListenRecordSame not support");
        }
        return -1;
    }

    public int getMicVolume() {
        if (!enabled || !authorized || helper == null) {
            return -1;
        }
        try {
            return helper.getMicVolParam();
        } catch (UnsupportedOperationException e) {
            Log.e(TAG, "getMicVolParam not support");
        }
        return -1;
    }

    public int getPlayFeedbackParam() {
        if (!enabled || !authorized || helper == null) {
            return -1;
        }
        try {
            return helper.getPlayFeedbackParam();
        } catch (UnsupportedOperationException e) {
            Log.e(TAG, "getPlayFeedbackParam not support");
        }
        return -1;
    }

    /**
     * Like isDeviceSupportKaraoke, this skips the authorized check, which lets initHelper call it
     * with the app's own package name.
     */
    public boolean isAppSupportKaraoke(String packageName) {
        if (!enabled || helper == null) {
            return false;
        }
        try {
            return helper.isAppSupportKaraoke(packageName);
        } catch (UnsupportedOperationException e) {
            Log.e(TAG, "isAppSupportKaraoke not support");
        }
        return false;
    }

    public boolean isDeviceSupportKaraoke() {
        if (!enabled || helper == null) {
            return false;
        }
        try {
            return helper.isDeviceSupportKaraoke();
        } catch (UnsupportedOperationException e) {
            Log.e(TAG, "isDeviceSupportKaraoke not support");
        }
        return false;
    }

    /**
     * Reflects only the support probe made at construction, so it may be true while authentication
     * is still pending or has failed.
     */
    public boolean isAvailable() {
        return enabled;
    }

    /**
     * Setters and the open/close calls share one pattern: they drop the request when the client is
     * unusable, log and swallow UnsupportedOperationException, and let any other exception reach
     * the caller.
     */
    public void openKtvDevice() {
        if (!enabled || !authorized || helper == null) {
            return;
        }
        try {
            helper.openKTVDevice();
        } catch (UnsupportedOperationException e) {
            Log.e(TAG, "openKTVDevice not support");
        }
    }

    /**
     * The value is not checked against getEqualizerTypes; the helper receives it as given.
     */
    public void setEqualizerType(int type) {
        if (!enabled || !authorized || helper == null) {
            return;
        }
        try {
            helper.setEqualizerType(type);
        } catch (UnsupportedOperationException e) {
            Log.e(TAG, "equalizerType not support");
        }
    }

    public void setSpeakerParam(int value) {
        if (!enabled || !authorized || helper == null) {
            return;
        }
        try {
            helper.setExtSpeakerParam(value);
        } catch (UnsupportedOperationException e) {
            Log.e(TAG, "setExtSpeakerParam not support");
        }
    }

    public void setListenRecordSame(int value) {
        if (!enabled || !authorized || helper == null) {
            return;
        }
        try {
            helper.setListenRecordSame(value);
        } catch (UnsupportedOperationException e) {
            Log.e(TAG, "setListenRecordSame not support");
        }
    }

    public void setMicVolume(int volume) {
        if (!enabled || !authorized || helper == null) {
            return;
        }
        try {
            helper.setMicVolParam(volume);
        } catch (UnsupportedOperationException e) {
            Log.e(TAG, "setMicVolParam not support");
        }
    }

    /**
     * As with setEqualizerType, the type is passed through without checking it against
     * getMixerSoundTypes.
     */
    public void setMixerSoundType(int type) {
        if (!enabled || !authorized || helper == null) {
            return;
        }
        try {
            helper.setMixerSoundType(type);
        } catch (UnsupportedOperationException e) {
            Log.e(TAG, "setMixerSoundType not support");
        }
    }

    public void setPlayFeedbackParam(int value) {
        if (!enabled || !authorized || helper == null) {
            return;
        }
        try {
            helper.setPlayFeedbackParam(value);
        } catch (UnsupportedOperationException e) {
            Log.e(TAG, "setPlayFeedbackParam not support");
        }
    }

    /**
     * toneMode is forwarded as is; only UnsupportedOperationException is caught and logged.
     */
    public void setToneMode(int toneMode) {
        if (!enabled || !authorized || helper == null) {
            return;
        }
        try {
            helper.setToneMode(toneMode);
        } catch (UnsupportedOperationException e) {
            Log.e(TAG, "setToneMode not support");
        }
    }

}
