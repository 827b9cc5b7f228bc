package com.telroren.pimenton.oldbean.homeBean;

import java.io.Serializable;

/**
 * Data as the server sends it: the newest version of the app, and where to get it.
 */
public class UpdateVersionResponse implements Serializable {
    private int versionCode;
    private String versionName;
    private String content;
    private String downloadUrl;
    private boolean forceUpdate;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getContent() {
        return content;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }
}
