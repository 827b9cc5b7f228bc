/*
 * Static helpers for the karaoke client: manufacturer checks on Build.MANUFACTURER, a pass-through
 * to the client's availability flag, and a test of whether a requested track or record
 * configuration is among those listed in a KtvSupportInfo. The support test dispatches on the
 * runtime subclass of the requested info and searches the matching list.
 */
package com.itgsa.opensdk.client.util;

import com.itgsa.opensdk.client.KaraokeMediaClient;
import com.itgsa.opensdk.client.util.KtvSupportInfo.BaseSupportInfo;
import com.itgsa.opensdk.client.util.KtvSupportInfo.RecordSupportInfo;
import com.itgsa.opensdk.client.util.KtvSupportInfo.TrackSupportInfo;

import android.os.Build;
import android.util.Log;

public class ClientUtil {

    private static final boolean DEBUG = false;

    public static final String LOG_TAG = "MEDIA_CLIENT_UTIL";

    /**
     * Exact, case-sensitive comparison against three manufacturer names; KaraokeMediaClient uses
     * it to return null from its type getters.
     */
    public static boolean isOppoDevice() {
        String manufacturer = Build.MANUFACTURER;
        return "OPPO".equals(manufacturer) || "OnePlus".equals(manufacturer) || "realme".equals(manufacturer);
    }

    /**
     * Returns the enabled flag fixed at construction, not whether authentication has succeeded.
     */
    public static boolean isClientAvailable(KaraokeMediaClient client) {
        return client.isAvailable();
    }

    /**
     * Null arguments and any BaseSupportInfo subclass other than the two handled ones all yield
     * false with a warning.
     */
    public static boolean isTargetAudioSupported(
            KtvSupportInfo ktvSupportInfo,
            BaseSupportInfo targetAudioInfo
    ) {
        if (ktvSupportInfo == null) {
            Log.w(LOG_TAG, "targetRecordSupported, KtvSupportInfo is null");
            return false;
        }
        if (targetAudioInfo == null) {
            Log.w(LOG_TAG, "targetRecordSupported, targetAudioInfo is null");
            return false;
        }
        if (targetAudioInfo instanceof TrackSupportInfo) {
            return hasTrackSupport(ktvSupportInfo, (TrackSupportInfo) targetAudioInfo);
        } else if (targetAudioInfo instanceof RecordSupportInfo) {
            return hasRecordSupport(ktvSupportInfo, (RecordSupportInfo) targetAudioInfo);
        } else {
            Log.w(
                    LOG_TAG, "isTargetAudioSupported, the SupportInfo class of " +
                            "targetAudioInfo is not implemented by Client!"
            );
            return false;
        }
    }

    public static boolean isXiaomiDevice() {
        return "Xiaomi".equals(Build.MANUFACTURER);
    }

    private static boolean hasRecordSupport(
            KtvSupportInfo ktvSupportInfo,
            RecordSupportInfo targetInfo
    ) {
        // anyMatch returns false for an empty list, so a KtvSupportInfo with no record entries
        // supports no record request.
        return ktvSupportInfo.recordSupportInfos.stream()
                .anyMatch(supportInfo -> supportInfo.matchesRecord(targetInfo));
    }

    private static boolean hasTrackSupport(
            KtvSupportInfo ktvSupportInfo,
            TrackSupportInfo targetInfo
    ) {
        // The same rule applies to tracks: the result is true as soon as one listed entry's
        // matchesTrack accepts the target.
        return ktvSupportInfo.trackSupportInfos.stream()
                .anyMatch(supportInfo -> supportInfo.matchesTrack(targetInfo));
    }

    /**
     * Case-sensitive match against a single name, unlike the three-name check above.
     */
    public static boolean isVivoDevice() {
        String manufacturer = Build.MANUFACTURER;
        return "vivo".equals(manufacturer);
    }

}
