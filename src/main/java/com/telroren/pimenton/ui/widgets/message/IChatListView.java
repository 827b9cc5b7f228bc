package com.telroren.pimenton.ui.widgets.message;

import java.util.List;

/** A list of chat messages. */
public interface IChatListView<T extends IChatMessage> {

    void addMessage(T message);

    void addMessages(List<T> messages);

    List<T> getMessages();
}
