// Stands in for com.tencent.qcloud.tim.uikit.base.IUIKitCallBack of the app's forked TUIKit (a paged success callback).
package com.tencent.qcloud.tim.uikit.base;

public interface IUIKitCallBack {
    void onSuccess(Object data, long nextSeq, boolean isFinished);
}
