/*
 * Registered service that puts the resource contract into practice on top of ResFileUtils and the
 * download module. Before a download it checks whether the derived file already exists, and it
 * hands new tasks to IDownloadModule with the same directory and file name that later existence
 * checks use. The list variant first cleans the caller's list in place, removing nulls and then
 * duplicate URLs. Removal either deletes the item's own file or clears everything else from its
 * directory.
 */
package com.telroren.pimenton.resinfo;

import android.text.TextUtils;
import android.util.Pair;

import com.blankj.utilcode.util.FileUtils;
import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.oak.service.annotation.Service;
import com.telroren.pimenton.download.DownloadTask;
import com.telroren.pimenton.download.IDownloadModule;
import com.telroren.wtp.utils.ListUtils;
import com.telroren.wtp.log.LoggerFacade;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>Description  : 资源管理.</p>
 */
@Service
public class ResInfoModule extends AbsXService implements IResInfoModule {
    private final static String TAG = "ResInfoModule";

    /**
     * 移除旧的资源
     *
     * @param name 用于日志的名称
     * @param file 当前资源文件，同目录下的其他文件会被删除
     */
    private boolean removeOldFiles(String name, File file) {
        // Holds each deletion result only for logging; the method's return value does not depend
        // on it.
        boolean result;
        if (file == null) {
            LoggerFacade.logWtfFormatted(TAG, "no such directory: %s", name);
            return false;
        }
        File parent = file.getParentFile();
        if (parent == null || !parent.exists()) {
            LoggerFacade.logWtfFormatted(TAG, "%s parent == null", file);
            return false;
        }

        // listFiles returns null when parent is not a directory or cannot be read, which is
        // treated like an empty directory.
        File[] children = parent.listFiles();
        if (children == null || children.length == 0) {
            LoggerFacade.logWtfFormatted(TAG, "children is null: %s", file);
            return false;
        }

        // Keeps the current file, any name containing "temp" and any ".zip" file, and deletes
        // every other entry, directories included. The method still returns true if some deletions
        // fail.
        for (File file1 : children) {
            if (TextUtils.isEmpty(file1.getName())) {
                continue;
            }
            if (TextUtils.equals(file1.getName(), file.getName())) {
                continue;
            }
            if (file1.getName().contains("temp") || file1.getName().endsWith(".zip")) {
                continue;
            }
            result = FileUtils.delete(new File(parent, file1.getName()));
            LoggerFacade.logDebugArgs(TAG,"[removeOldAssets] remove %s old res %b -> %s", name, result, parent.getAbsoluteFile()+"/"+file1.getName());
        }
        return true;
    }

    @Override
    public <T extends ResItem> void downloadResItem(T item) {
        // An item whose file already exists is not downloaded again.
        if (ResFileUtils.checkResItemExist(item).first) {
            LoggerFacade.logDebugArgs(TAG, "downloadResItem url = %s is download", item.getUrl());
            return;
        }
        LoggerFacade.logInfoFormatted(TAG, "downloadResItem url = %s", item.getUrl());
        // The task's directory and file name come from the same helpers as checkResItemExist, so a
        // finished download is found by later existence checks.
        DownloadTask downloadTask = new DownloadTask.Builder(item.getUrl(),
                ResFileUtils.getResItemDir(item).getPath(),
                ResFileUtils.getResItemFileName(item)).build();
        ServiceCenter.getService(IDownloadModule.class).download(downloadTask);
    }

    @Override
    public Pair<Boolean, File> isResItemExist(ResItem item) {
        return ResFileUtils.checkResItemExist(item);
    }

    @Override
    public <T extends ResItem> boolean removeOldResItem(T item) {
        // The directory path is passed only as the name used in log messages.
        return removeOldFiles(ResFileUtils.getResItemDir(item).getPath(), ResFileUtils.getResItemFile(item));
    }

    @Override
    public <T extends ResItem> boolean removeResItem(T item) {
        return ResFileUtils.deleteResItem(item);
    }

    @Override
    public <T extends ResItem> void downloadResItem(List<T> queue) {
        // A null or empty list is logged and ignored.
        if (ListUtils.isEmpty(queue)) {
            LoggerFacade.logErrorMessage(TAG, "downloadResItem queue is empty");
            return;
        }
        // Nulls must go first, because removeDuplicateUrls calls getUrl on every item. Both steps
        // change the caller's list.
        ResFileUtils.removeNullItems(queue);
        ResFileUtils.removeDuplicateUrls(queue);
        final List<DownloadTask> tasks = new ArrayList<>();
        for (T item : queue) {
            if (!ResFileUtils.checkResItemExist(item).first) {
                LoggerFacade.logInfoFormatted(TAG, "downloadResItem url = %s", item.getUrl());
                DownloadTask downloadTask = new DownloadTask.Builder(item.getUrl(),
                        ResFileUtils.getResItemDir(item).getPath(),
                        ResFileUtils.getResItemFileName(item)).build();
                tasks.add(downloadTask);
            } else {
                LoggerFacade.logInfoFormatted(TAG, "downloadResItem url = %s is download", item.getUrl());
            }
        }
        // The batch is handed over even when every item already exists and tasks is empty.
        ServiceCenter.getService(IDownloadModule.class).download(tasks);
    }
}
