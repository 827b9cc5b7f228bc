/*
 * Static helpers that send an event id to Umeng through MobclickAgent, to the statistics server
 * through ReportRequestManager, or to both. trackEvent and the two deprecated variants send to
 * both, reportEvent sends only to Umeng, and reportEventWithParam gives Umeng the id alone while
 * the server also gets the param. openPage and closePage log the page and post a page init or page
 * active record, and a page's active record carries the uuid that its init created.
 */
package com.telroren.pimenton.report;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;
import com.telroren.pimenton.utils.BaseApp;
import com.telroren.wtp.log.LoggerFacade;

import java.util.Properties;

public class PageEventReporter {

    public static void trackEvent(String eventId) {
        Properties properties = new Properties();
        properties.setProperty("name", TextUtils.isEmpty(eventId) ? "" : eventId);
        // 友盟
        PageEventReporter.reportUmengEvent(eventId);
        // 数据上报
        PageEventReporter.sendPageEvent(eventId);
    }


    public static void trackActivityEvent(Context context, String eventId) {
        trackEvent(eventId);
    }

    private static void sendPageEvent(String eventId) {
        ReportRequestManager.sendEvent(eventId);

    }


    /**
     * Umeng only; no server record is posted for this call.
     */
    public static void reportEvent(Context context, String eventId) {
        Properties properties = new Properties();
        properties.setProperty("name", TextUtils.isEmpty(eventId) ? "" : eventId);
        // 友盟
        PageEventReporter.reportUmengEvent(eventId);
    }


    /**
     * The event id is passed to Umeng unchanged, with the application object as context.
     */
    private static void reportUmengEvent(String eventId) {
        MobclickAgent.onEvent(BaseApp.application, eventId);
    }

    /**
     * The param reaches only the server, where an empty param is left out of the body by
     * sendEventWithParam.
     */
    public static void reportEventWithParam(String eventId, String param) {
        Properties properties = new Properties();
        properties.setProperty("name", TextUtils.isEmpty(param) ? "" : param);
        // 友盟
        PageEventReporter.reportUmengEvent(eventId);
        // 数据上报
        PageEventReporter.reportPageParam(eventId, param);
    }

    /**
     * Sends the same two reports as trackEvent; name is not forwarded to either reporter.
     */
    @Deprecated
    public static void reportNamedEvent(Context context, String eventId,
                                        String name) {
        Properties properties = new Properties();
        properties.setProperty("name", TextUtils.isEmpty(name) ? "" : name);
        // 友盟
        PageEventReporter.reportUmengEvent(eventId);
        // 数据上报
        PageEventReporter.sendPageEvent(eventId);
    }


    @Deprecated
    public static void reportDeprecatedEvent(Context context, String eventId) {
        Properties properties = new Properties();
        properties.setProperty("name", TextUtils.isEmpty(eventId) ? "" : eventId);
        // 友盟
        PageEventReporter.reportUmengEvent(eventId);
        // 数据上报
        PageEventReporter.sendPageEvent(eventId);

    }


    /**
     * Must come before closePage for the same page: sendPageInit creates the page uuid that
     * sendPageActive reuses.
     */
    public static void openPage(String eventId) {
        LoggerFacade.info("openPageEvent", eventId);
        ReportRequestManager.sendPageInit(eventId);
    }

    /**
     * Sends the uuid from the most recent openPage, whichever page that was.
     */
    public static void closePage(String eventId) {
        LoggerFacade.info("closePageEvent", eventId);
        ReportRequestManager.sendPageActive(eventId);
    }

    private static void reportPageParam(String eventId, String param) {
        ReportRequestManager.sendEventWithParam(eventId, param);
    }
}
