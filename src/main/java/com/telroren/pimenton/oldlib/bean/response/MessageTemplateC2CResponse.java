package com.telroren.pimenton.oldlib.bean.response;

import java.util.ArrayList;
import java.util.List;

/**
 * The quick-reply templates of private chat, as the server sends them: whether quick replies are
 * on, and the templates.
 */
public class MessageTemplateC2CResponse {
    private boolean enable;
    private List<ListBean> list = new ArrayList<>();

    public boolean isEnable() {
        return enable;
    }

    public List<ListBean> getList() {
        return list;
    }

    /** One template: its id and its text. */
    public static class ListBean {
        private String id;
        private String context;

        public String getId() {
            return id;
        }

        public String getContext() {
            return context;
        }
    }
}
