package com.telroren.pimenton.transmit.api;

import java.util.List;

/**
 * The IM sign-in session: its listeners and the user's IM black list.
 */
public interface IIMLoginService {

    void addIMEventListener(IIMEventListener listener);

    void removeIMEventListener(IIMEventListener listener);

    /**
     * The live, changeable list of user ids the user has blocked.
     */
    List<String> getBlackListIds();

    void logout();
}
