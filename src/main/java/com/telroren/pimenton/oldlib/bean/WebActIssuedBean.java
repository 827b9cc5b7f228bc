package com.telroren.pimenton.oldlib.bean;

import com.google.gson.Gson;

/**
 * A web page's request to publish in the community: the activity, topic and circle it belongs to.
 */
public class WebActIssuedBean {
    private String webActId;
    private boolean back;
    private String topicId;
    private String topicName;
    private String circleId;
    private String circleName;

    public String getWebActId() {
        return webActId;
    }

    public boolean isBack() {
        return back;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public String getCircleId() {
        return circleId;
    }

    public String getCircleName() {
        return circleName;
    }

    public static WebActIssuedBean convert(String json) {
        return new Gson().fromJson(json, WebActIssuedBean.class);
    }
}
