package com.telroren.pimenton.download;

import java.util.List;

/**
 * Fetches files in the background; a finished file appears at its task's target path.
 */
public interface IDownloadModule {

    void download(DownloadTask task);

    void download(List<DownloadTask> tasks);
}
