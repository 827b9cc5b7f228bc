package com.telroren.pimenton.transmit.core;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.transmit.api.IIMEventListener;
import com.telroren.pimenton.transmit.api.IIMLoginService;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.userinfo.api.UserInfoKeys;
import com.telroren.pimenton.utils.ICallBack;
import com.telroren.pimenton.utils.SpHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the IM vendor session: keeps the listeners and the black list in memory; login signs
 * the signed-in user in to the IM SDK and tells the listeners the connection is open; logout signs
 * out, tells them it is closed and empties the black list. Each message the IM SDK receives goes to
 * every listener's onNewMessage.
 */
public class IMLoginServiceImpl extends AbsXService implements IIMLoginService {

    private final List<IIMEventListener> listeners = new CopyOnWriteArrayList<>();
    private final List<String> blackListIds = new ArrayList<>();

    public IMLoginServiceImpl() {
        V2TIMManager.getMessageManager().addAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                for (IIMEventListener listener : listeners) {
                    listener.onNewMessage(msg);
                }
            }
        });
    }

    @Override
    public void login(ICallBack<String> callBack) {
        String userId = ServiceCenter.getService(IUserModule.class).getUserId();
        V2TIMManager.getInstance().login(userId, SpHelper.getString(UserInfoKeys.USER_SIG), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                for (IIMEventListener listener : listeners) {
                    listener.onConnected();
                }
                callBack.onSuccess(userId);
            }

            @Override
            public void onError(int code, String desc) {
                callBack.onFailed(code, desc);
            }
        });
    }

    @Override
    public void addIMEventListener(IIMEventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeIMEventListener(IIMEventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public List<String> getBlackListIds() {
        return blackListIds;
    }

    @Override
    public void logout() {
        for (IIMEventListener listener : listeners) {
            listener.onDisconnected(0, "logout");
        }
        V2TIMManager.getInstance().logout(null);
        blackListIds.clear();
    }
}
