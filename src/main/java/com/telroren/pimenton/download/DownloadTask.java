package com.telroren.pimenton.download;

import java.io.File;

/**
 * One file to fetch: the URL and where it is saved (folder and file name).
 */
public class DownloadTask {

    private final String url;
    private final String dir;
    private final String fileName;

    private DownloadTask(Builder builder) {
        this.url = builder.url;
        this.dir = builder.dir;
        this.fileName = builder.fileName;
    }

    public String getUrl() {
        return url;
    }

    public File getFile() {
        return new File(dir, fileName);
    }

    public static class Builder {
        private final String url;
        private final String dir;
        private final String fileName;

        public Builder(String url, String dir, String fileName) {
            this.url = url;
            this.dir = dir;
            this.fileName = fileName;
        }

        public DownloadTask build() {
            return new DownloadTask(this);
        }
    }
}
