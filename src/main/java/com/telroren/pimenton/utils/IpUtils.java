package com.telroren.pimenton.utils;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.telroren.pimenton.SystemInfoUtils;

public class IpUtils {

    /**
     * int型存储的ip 转成正常点分十进制的ip地址
     */
    public static String intToIp(int i) {
        return (i & 0xFF) + "." +
                ((i >> 8) & 0xFF) + "." +
                ((i >> 16) & 0xFF) + "." +
                (i >> 24 & 0xFF);
    }

    // 获取WIFI IP
    public static String getWifiIp(Context cx) {
        try {
            WifiManager wifiManager = (WifiManager) cx.getSystemService(Context.WIFI_SERVICE);
            SystemInfoUtils.getConnectionInfo();
            int ipAddress = SystemInfoUtils.getIpAddress();
            String ip = intToIp(ipAddress);
            return ip;
        } catch (Exception e) {
            // On failure this returns the unassigned address, so the result is always a dotted IP.
            return intToIp(0);
        }
    }

}
