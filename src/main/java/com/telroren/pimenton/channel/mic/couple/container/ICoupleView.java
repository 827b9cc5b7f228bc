package com.telroren.pimenton.channel.mic.couple.container;

import com.telroren.listframe.IBaseListView;

/**
 * The view of a couple-room list (the real-love ranking): a list page that its presenter fills
 * page by page (endRefresh), or tells that there is nothing (showMessage) or an error
 * (showStatusMessage).
 */
public interface ICoupleView extends IBaseListView {
}
