package com.telroren.pimenton.web.report.performance;

import java.util.Map;

/** The page's window.performance, as JSON.stringify gives it (timing and navigation entries by name). */
public class Performance {
    public double timeOrigin;
    public Map<String, Object> timing;
    public Map<String, Object> navigation;
}
