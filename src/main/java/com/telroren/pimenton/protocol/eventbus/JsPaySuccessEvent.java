package com.telroren.pimenton.protocol.eventbus;

/**
 * Posted when a web page reports a finished payment.
 */
public class JsPaySuccessEvent {
}
