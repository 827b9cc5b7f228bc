package com.telroren.pimenton.web.jssdk;

/**
 * 方法回调接口
 */
public interface JsMethodCallback {
    // 成功回调
    void onSuccess(Object data);
    // 失败回调
    void onError(int code, Object err);
}
