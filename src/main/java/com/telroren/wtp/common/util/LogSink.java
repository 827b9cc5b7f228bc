package com.telroren.wtp.common.util;

import com.telroren.wtp.log.LoggerFacade;

/**
 * Static logging entry of the common library; writes through LoggerFacade.
 */
public final class LogSink {

    private LogSink() {
    }

    public static void logMessage(String tag, String message) {
        LoggerFacade.logInfo(tag, message);
    }

    public static void logFormat(String tag, String format, Object... args) {
        LoggerFacade.logInfoFormatted(tag, format, args);
    }
}
