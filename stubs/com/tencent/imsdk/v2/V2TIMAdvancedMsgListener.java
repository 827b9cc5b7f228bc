// Stands in for com.tencent.imsdk.v2.V2TIMAdvancedMsgListener of the Tencent IM SDK.
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
