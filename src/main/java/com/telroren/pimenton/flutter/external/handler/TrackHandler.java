package com.telroren.pimenton.flutter.external.handler;

import android.text.TextUtils;

import com.telroren.pimenton.flutter.channel.BaseHandler;
import com.telroren.pimenton.report.PageEventReporter;

/**
 * Reports a tracking event from Flutter: args {event}. An empty name fails.
 */
public class TrackHandler extends BaseHandler {

    @Override
    public void execute() {
        String event = getArgs() == null ? null : getArgs().optString("event");
        if (TextUtils.isEmpty(event)) {
            fail("empty event");
            return;
        }
        PageEventReporter.trackEvent(event);
        handleArguments(null);
    }
}
