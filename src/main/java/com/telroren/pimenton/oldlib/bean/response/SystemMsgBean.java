package com.telroren.pimenton.oldlib.bean.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of system messages, as the server sends it.
 */
public class SystemMsgBean {
    private long count;
    private List<MessageBean> list = new ArrayList<>();

    public long getCount() {
        return count;
    }

    public List<MessageBean> getList() {
        return list;
    }

    /** One system message: its kind (the list's row type), time, and JSON body. */
    public static class MessageBean implements MultiItemEntity {
        private int msgType;
        private String msgTime;
        private String msgJson;

        @Override
        public int getItemType() {
            return msgType;
        }

        public String getMsgTime() {
            return msgTime;
        }

        public SystemMsgJsonBean getMsgJsonBean() {
            return SystemMsgJsonBean.getSysMsgBean(msgJson);
        }
    }
}
