package com.telroren.pimenton.transmit.core;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.pimenton.transmit.api.IIMEventListener;
import com.telroren.pimenton.transmit.api.IIMLoginService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the IM vendor session: keeps the listeners and the black list in memory; logout
 * tells the listeners the connection is closed and empties the black list. Each message the IM SDK
 * receives goes to every listener's onNewMessage.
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
        blackListIds.clear();
    }
}
