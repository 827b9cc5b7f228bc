package com.telroren.pimenton.channel.core.service.impl;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.core.service.api.ILiveChatService;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.userinfo.api.UserInfoKeys;
import com.telroren.pimenton.utils.ICallBack;
import com.telroren.pimenton.utils.SpHelper;

public class LiveChatService extends AbsXService implements ILiveChatService {

    @Override
    public void loginTIM(ICallBack<String> callBack) {
        String userId = ServiceCenter.getService(IUserModule.class).getUserId();
        V2TIMManager.getInstance().login(userId, SpHelper.getString(UserInfoKeys.USER_SIG), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                callBack.onSuccess(userId);
            }

            @Override
            public void onError(int code, String desc) {
                callBack.onFailed(code, desc);
            }
        });
    }
}
