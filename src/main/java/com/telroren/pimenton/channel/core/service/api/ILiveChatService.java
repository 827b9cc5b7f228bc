package com.telroren.pimenton.channel.core.service.api;

import com.telroren.pimenton.utils.ICallBack;
import com.telroren.wtp.anotation.NoProguard;

/**
 * The room's IM session: signs the current user in to IM again (the chat's retry).
 */
@NoProguard
public interface ILiveChatService {

    /**
     * Signs the signed-in user in to IM with the stored user signature; the callback gets the IM
     * user id, or the IM error code and message.
     */
    void loginTIM(ICallBack<String> callBack);
}
