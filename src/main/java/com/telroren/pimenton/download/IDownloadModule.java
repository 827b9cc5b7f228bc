package com.telroren.pimenton.download;

import java.util.List;

/**
 * File downloads in the background, looked up through ServiceCenter.
 */
public interface IDownloadModule {

    void download(DownloadTask task);

    void download(List<DownloadTask> tasks);
}
