/*
 * Shared holder for one MessageTemplateC2CResponse: getInstance creates the holder on its first
 * call, and the template is read and replaced through the getter and setter.
 */
package com.telroren.pimenton.im.session;

import com.telroren.pimenton.oldlib.bean.response.MessageTemplateC2CResponse;

public class MessageTemplateHolder {
    private MessageTemplateC2CResponse messageTemplate;
    private static MessageTemplateHolder instance;

    public static MessageTemplateHolder getInstance() {
        if (instance == null) {
            instance = new MessageTemplateHolder();
        }
        return instance;
    }

    public MessageTemplateHolder() {
        // Starts with a default-constructed response, so the getter returns non-null until a
        // caller sets null.
        messageTemplate = new MessageTemplateC2CResponse();
    }

    public MessageTemplateC2CResponse getMessageTemplate() {
        return messageTemplate;
    }

    public void setMessageTemplate(MessageTemplateC2CResponse messageTemplate) {
        this.messageTemplate = messageTemplate;
    }
}
