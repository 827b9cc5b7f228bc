/*
 * Device checks for Samsung API 18 and API 21. Views on those devices are switched to a software
 * layer, which turns off hardware drawing for that view.
 */
package com.telroren.pimenton.ui.util;

import android.os.Build;
import android.view.View;

import com.telroren.wtp.util.ServiceLocator;

public class SamsungUtils {

    private static final String TAG = "SamsungUtils";

    public static boolean isSamsungApi18() {
        // Case-sensitive exact match, so any other spelling of the maker returns false.
        boolean isSamsung = (Build.MANUFACTURER != null && Build.MANUFACTURER.equals("samsung"));
        boolean isApi18 = (Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN_MR2);
        return isSamsung && isApi18;
    }

    public static void applySoftwareLayer(View webView) {
        if (null == webView) {
            return;
        }
        // Only need for sdk_int = 11 or later
        boolean isAbove11 = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB);
        if (SamsungUtils.needsSoftwareLayer() && isAbove11) {
            try {
                // Passing a null paint keeps the layer's default drawing.
                webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                ServiceLocator.logSink.verboseTagged(SamsungUtils.TAG, "set web view layer type to software");
            } catch (Exception e) {
                // Any failure here is logged and the view keeps its current layer type.
                ServiceLocator.logSink.warnThrowable(SamsungUtils.TAG, e);
            }
        }
    }

    /**
     * Samsung api18 and API21 need to turn off hardware acceleration
     */
    private static boolean needsSoftwareLayer() {
        boolean isApi21 = (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP);
        // API 21 qualifies on every manufacturer, not only Samsung.
        return SamsungUtils.isSamsungApi18() || isApi21;
    }
}
