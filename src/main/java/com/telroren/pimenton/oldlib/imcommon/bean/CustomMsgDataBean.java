package com.telroren.pimenton.oldlib.imcommon.bean;

/**
 * The data of a custom (non-text) chat message.
 */
public class CustomMsgDataBean {
}
