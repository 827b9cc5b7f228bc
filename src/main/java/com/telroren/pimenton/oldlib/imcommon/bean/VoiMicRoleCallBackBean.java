package com.telroren.pimenton.oldlib.imcommon.bean;

import com.google.gson.Gson;

/**
 * The data of a room message about a mic role change: the event it reports.
 */
public class VoiMicRoleCallBackBean {
    private String eventId;

    public static VoiMicRoleCallBackBean getEventParm(String json) {
        return new Gson().fromJson(json, VoiMicRoleCallBackBean.class);
    }

    public String getEventId() {
        return eventId;
    }
}
