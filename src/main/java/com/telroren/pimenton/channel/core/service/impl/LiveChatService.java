/*
 * Passes the IM re-sign-in straight to IIMLoginService, so the chat's retry and the app's IM login
 * share one path. The callback gets whatever that service reports.
 */
package com.telroren.pimenton.channel.core.service.impl;

import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.core.service.api.ILiveChatService;
import com.telroren.pimenton.transmit.api.IIMLoginService;
import com.telroren.pimenton.utils.ICallBack;

public class LiveChatService extends AbsXService implements ILiveChatService {

    @Override
    public void loginTIM(ICallBack<String> callBack) {
        ServiceCenter.getService(IIMLoginService.class).login(callBack);
    }
}
