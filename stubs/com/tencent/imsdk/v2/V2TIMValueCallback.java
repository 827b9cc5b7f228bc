// Stands in for com.tencent.imsdk.v2.V2TIMValueCallback of the Tencent IM SDK.
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T value);

    void onError(int code, String desc);
}
