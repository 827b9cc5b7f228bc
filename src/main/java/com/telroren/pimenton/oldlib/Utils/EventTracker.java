/*
 * Keeps event-reporting call sites compiling while sending nothing: each static method takes its
 * stay, simple, named or parameter-map event and returns at once.
 */
package com.telroren.pimenton.oldlib.Utils;

import java.util.Map;

/**
 * 事件上报的空实现，所有方法均不做任何处理
 */
public class EventTracker {
    public static void reportStayEvent(String stayTagName,String eventId, String name) {
    }


    public static void reportSimpleEvent(String eventId) {
    }
    public static void reportEvent(String eventId, String name) {
    }
    public static void reportEventParams(String eventId, Map<String, Object> paramMap) {
    }
}
