package com.telroren.pimenton.utils.constants;

/** Request codes for runtime permission requests. */
public class PermissionReqCode {

    public static final int REQUEST_PERMISSION_SETTING = 1002;
}
