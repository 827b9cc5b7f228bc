/*
 * Extracts one named entry from a zip file into a target file. The entries are read in order, and
 * the first entry whose name matches exactly is streamed out. The method reports success only if
 * bytes were written. Any error is logged and gives false.
 */
package com.telroren.pimenton.ui.util;

import android.text.TextUtils;

import com.telroren.wtp.log.LoggerFacade;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtils {
    private static final String TAG = "ZipUtils";


    public static boolean unzipSpecialFile(String zip, String name, String unzipFilePath) {
        boolean isOk = false;
        long size = 0;
        long read = 0;

        // try-with-resources closes the zip stream on every path, including a break or an
        // exception.
        try (ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zip))) {
            //解压缩
            ZipEntry zipEntry = zipInputStream.getNextEntry(); //拿到Zip中第一个文件结析对象
            while (zipEntry != null) {
                String zipName = zipEntry.getName();
                // An exact match on the full entry path; a bare file name will not match an entry
                // inside a folder.
                if (TextUtils.equals(zipName, name)) {
                    File file = new File(unzipFilePath);
                    if (!file.getParentFile().exists()) {
                        ZipUtils.createParentDirs(file.getAbsolutePath());
                    }
                    try (FileOutputStream output = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int count;
                        // read returns -1 at the end of the current entry, so only this entry's
                        // bytes are copied.
                        while ((count = zipInputStream.read(buffer)) > 0) {
                            output.write(buffer, 0, count);
                            read += count;
                        }
                        // An entry with no content, or no matching entry, leaves isOk false.
                        if (read > 0) {
                            isOk = true;
                        }
                    }
                    break;
                }
                //再从Zip中取下一个文件出来
                zipEntry = zipInputStream.getNextEntry();
            }
        } catch (Throwable t) {
            LoggerFacade.logDebugFormatted(TAG, "unZipSpecialFile, E:%s | zip:%s, n:%s, f:%s", t, zip, name, unzipFilePath);
        }
        LoggerFacade.logDebugArgs(TAG, "unZipSpecialFile, isOk:%s | read:%s, size:%s", isOk, read, size);
        return isOk;
    }

    public static boolean createParentDirs(String savePathName) {
        File targetFile = null;
        try {
            targetFile = new File(savePathName).getParentFile();
            // Returns true if the parent already exists or was created; any exception, such as a
            // path with no parent, returns false.
            return (targetFile.exists() || targetFile.mkdirs());
        } catch (Throwable ig) {

        }
        return false;
    }
}
