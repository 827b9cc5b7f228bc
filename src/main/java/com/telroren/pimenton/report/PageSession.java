/*
 * Process-wide state shared by ReportRequestManager: page and event counters that start at 1 and
 * post-increment, plus the current page uuid.
 */
package com.telroren.pimenton.report;

public class PageSession {
    private static int pageIndex = 1;
    private static int eventIndex = 1;
    public static String pageUuid;

    public static int nextPageIndex() {
        return pageIndex++;
    }

    public static int nextEventIndex() {
        return eventIndex++;
    }

    public static void setPageUuid(String uuid) {
        pageUuid = uuid;
    }
}
