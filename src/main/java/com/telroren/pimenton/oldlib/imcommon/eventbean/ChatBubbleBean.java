package com.telroren.pimenton.oldlib.imcommon.eventbean;

import com.google.gson.Gson;

/**
 * A user's chat bubble, kept in the IM profile's custom fields as JSON.
 */
public class ChatBubbleBean {

    public static class ChatB {

        public static ChatB cahtBParm(String json) {
            return new Gson().fromJson(json, ChatB.class);
        }
    }
}
