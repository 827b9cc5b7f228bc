/*
 * Guesses whether the device is rooted by looking for an su binary in two system directories. A
 * file only counts when the first line of "ls -l" for it shows 's' or 'x' at index 3, the owner
 * execute slot of the permission string. Any failure is treated as not rooted.
 */
package com.telroren.pimenton.oldlib.Utils;

import com.telroren.wtp.log.LoggerFacade;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 设备相关工具
 */
public class DeviceUtils {
    private static final String TAG = "DeviceUtils";

    /**
     * 判断当前设备是否被root过
     *
     * @return 是否被root
     */
    public static boolean isDeviceRooted() {
        boolean result = false;
        try {
            // Checked in order; the second path is only tried when the first is absent or not
            // executable.
            if (new File("/system/bin/su").exists() && isSuFile("/system/bin/su")) {
                result = true;
            } else if (new File("/system/xbin/su").exists() && isSuFile("/system/xbin/su")) {
                result = true;
            }
        } catch (Throwable e) {
            //忽略该异常
        }
        return result;
    }

    /**
     * 判断 文件 是不是 Su 文件
     *
     * @param path 文件的目录地址
     * @return true : 是Su文件
     */
    private static boolean isSuFile(String path) {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec("ls -l " + path);
            BufferedReader in = new BufferedReader(new InputStreamReader(
                    process.getInputStream()));
            String str = in.readLine();
            LoggerFacade.logVerboseObject(TAG, str);
            if (str != null && str.length() >= 4) {
                // For a listing such as "-rwsr-xr-x" index 3 is 's', a setuid owner execute bit;
                // 'x' is plain owner execute.
                char flag = str.charAt(3);
                if (flag == 's' || flag == 'x') {
                    return true;
                }
            }
        } catch (IOException e) {
            LoggerFacade.logException(TAG, e);
        } finally {
            if (process != null) {
                // Destroying the process in finally ends the ls child even when reading fails or
                // returns early.
                process.destroy();
            }
        }
        return false;
    }
}
