package com.telroren.pimenton.download;

import java.io.File;

/**
 * One file to fetch: its URL, where it goes (directory and file name) and, when given, who is
 * told how it ended.
 */
public final class DownloadTask {

    /** Told on the main thread whether the file came (its target file is then whole). */
    public interface Listener {
        void onFinished(boolean fetched);
    }

    private final String url;
    private final String dir;
    private final String fileName;
    private final Listener listener;

    private DownloadTask(Builder builder) {
        this.url = builder.url;
        this.dir = builder.dir;
        this.fileName = builder.fileName;
        this.listener = builder.listener;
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

    public Listener getListener() {
        return listener;
    }

    public static final class Builder {
        private final String url;
        private final String dir;
        private final String fileName;
        private Listener listener;

        public Builder(String url, String dir, String fileName) {
            this.url = url;
            this.dir = dir;
            this.fileName = fileName;
        }

        public Builder setListener(Listener listener) {
            this.listener = listener;
            return this;
        }

        public DownloadTask build() {
            return new DownloadTask(this);
        }
    }
}
