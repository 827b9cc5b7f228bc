package com.telroren.pimenton.web.jssdk;

/** A message from the page: {__msg_type: call|on|off, module, func, params, __callback_id, __event_id}. */
public class JsParamsModel {
    public String __msg_type;
    public String module;
    public String func;
    public Object params;
    public String __callback_id;
    public String __event_id;
}
