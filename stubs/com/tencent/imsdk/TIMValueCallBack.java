// Stands in for com.tencent.imsdk.TIMValueCallBack of the Tencent IM SDK (v1 API).
package com.tencent.imsdk;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T value);
}
