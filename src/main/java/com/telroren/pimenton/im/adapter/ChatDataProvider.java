package com.telroren.pimenton.im.adapter;

import com.telroren.pimenton.im.bean.MessageInfo;

import java.util.List;

/**
 * The messages a chat list shows, oldest first.
 */
public interface ChatDataProvider {
    List<MessageInfo> getDataSource();
}
