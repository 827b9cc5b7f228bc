package com.telroren.pimenton.download;

import java.io.File;

/**
 * One file to fetch: its URL and where it goes (directory and file name).
 */
public final class DownloadTask {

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

    public String getDir() {
        return dir;
    }

    public String getFileName() {
        return fileName;
    }

    public File getTargetFile() {
        return new File(dir, fileName);
    }

    public static final class Builder {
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
