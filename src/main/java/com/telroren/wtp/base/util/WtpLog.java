package com.telroren.wtp.base.util;

import com.telroren.wtp.log.LoggerFacade;

/**
 * Short logging entry of the base library; writes through LoggerFacade.
 */
public final class WtpLog {

    private WtpLog() {
    }

    public static void log(String tag, String message) {
        LoggerFacade.logInfo(tag, message);
    }
}
