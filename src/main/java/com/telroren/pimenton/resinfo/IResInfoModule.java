/*
 * Service contract for downloading resource items into local storage, checking whether they exist
 * and deleting their files.
 */
package com.telroren.pimenton.resinfo;

import android.util.Pair;

import com.telroren.wtp.anotation.NoProguard;

import java.io.File;
import java.util.List;

@NoProguard
public interface IResInfoModule  {

    /**
     * 下载资源
     */
    <T extends ResItem> void downloadResItem(T item);


    <T extends ResItem> void downloadResItem(List<T> items);


    /**
     * The Boolean tells whether the file exists; the File is returned only when it does.
     */
    Pair<Boolean, File> isResItemExist(ResItem item);

    /**
     * 移除旧文件
     */
    <T extends ResItem> boolean removeOldResItem(T item);

    /**
     * 移除自己
     */
    <T extends ResItem> boolean removeResItem(T item);

}
