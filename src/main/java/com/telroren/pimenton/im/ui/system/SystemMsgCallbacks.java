/*
 * Declares the view and callback contracts for loading system messages. The view's loadMessages
 * takes request parameters, and results return through onMessagesLoaded as a count plus the
 * message list.
 */
package com.telroren.pimenton.im.ui.system;

import com.telroren.pimenton.oldlib.base.IBaseView;
import com.telroren.pimenton.oldlib.bean.response.SystemMsgBean;
import com.telroren.pimenton.oldlib.mvp.base.callback.IBaseCallback;

import java.util.List;
import java.util.Map;

public class SystemMsgCallbacks {

    interface SystemMsgView extends IBaseView<SystemMsgCallback> {

        void loadMessages(Map<String, Object> params);
    }

    interface SystemMsgCallback extends IBaseCallback {
        /**
         * 获取系统消息
         */
        void onMessagesLoaded(long count, List<SystemMsgBean.MessageBean> list);
    }
}
