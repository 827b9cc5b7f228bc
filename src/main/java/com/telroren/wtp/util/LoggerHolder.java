/*
 * Keeps a LogSink and a Logger in two independent slots, each null until its setter runs; neither
 * getter substitutes one for the other.
 */
package com.telroren.wtp.util;

public class LoggerHolder {
    private LogSink logger;
    private Logger fallbackLogger;

    public LogSink getLogger() {
        return logger;
    }

    public Logger getFallbackLogger() {
        return fallbackLogger;
    }

    public void setLogger(LogSink logger) {
        this.logger = logger;
    }

    public void setFallbackLogger(Logger fallbackLogger) {
        this.fallbackLogger = fallbackLogger;
    }
}
