package com.telroren.pimenton.web.jssdk.base;

/** A message to the page: a callback (__callback_id) or an event (__event_id) with its __params. */
public class JsCallbackModel {
    public String __msg_type;
    public String __callback_id;
    public Object __params;
    public String __event_id;
}
