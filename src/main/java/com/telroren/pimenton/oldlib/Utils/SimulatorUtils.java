/*
 * Reports a simulator only when AppInfo.getDeviceType() equals "simulator" exactly; any other
 * value, or null, counts as a real device.
 */
package com.telroren.pimenton.oldlib.Utils;

import com.telroren.pimenton.utils.AppInfo;

public class SimulatorUtils {

    public static boolean isSimulator() {
        if("simulator".equals(AppInfo.getDeviceType())){
            return  true;
        }
        return false;
    }
}
