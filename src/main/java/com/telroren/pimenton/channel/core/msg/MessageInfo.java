package com.telroren.pimenton.channel.core.msg;

/**
 * A chat-list message handed to ChatItemClickListener, with its content of type T.
 */
public class MessageInfo<T> {
    private final T content;

    public MessageInfo(T content) {
        this.content = content;
    }

    public T getContent() {
        return content;
    }
}
