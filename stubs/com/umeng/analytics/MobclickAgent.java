// Stand-in for Umeng analytics (com.umeng.umsdk:common, not served): counts events locally.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MobclickAgent {

    private static final Map<String, Integer> EVENTS = new ConcurrentHashMap<>();

    public static void onEvent(Context context, String eventId) {
        if (eventId != null) {
            EVENTS.merge(eventId, 1, Integer::sum);
        }
    }

    public static int getEventCount(String eventId) {
        Integer count = EVENTS.get(eventId);
        return count == null ? 0 : count;
    }
}
