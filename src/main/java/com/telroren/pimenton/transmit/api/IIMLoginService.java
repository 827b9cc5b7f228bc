package com.telroren.pimenton.transmit.api;

import com.telroren.pimenton.utils.ICallBack;

import java.util.List;

/**
 * The IM sign-in session: its listeners and the user's IM black list.
 */
public interface IIMLoginService {

    /**
     * Signs the signed-in user in to IM; the listeners are told onConnected, the callback gets the
     * user id.
     */
    void login(ICallBack<String> callBack);

    void addIMEventListener(IIMEventListener listener);

    void removeIMEventListener(IIMEventListener listener);

    /**
     * The live, changeable list of user ids the user has blocked.
     */
    List<String> getBlackListIds();

    void logout();
}
