package com.telroren.pimenton.oldlib.bean.request;

/**
 * Body of updateAppVersionInfo: which app (type) asks, at which version.
 */
public class UpdateVersionRequest {
    private String type;
    private int versionCode;
    private String versionName;

    public UpdateVersionRequest(String type, int versionCode, String versionName) {
        this.type = type;
        this.versionCode = versionCode;
        this.versionName = versionName;
    }
}
