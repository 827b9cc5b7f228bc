package com.telroren.pimenton.flutter.external.handler;

import com.telroren.pimenton.flutter.channel.BaseHandler;
import com.telroren.wtp.log.LoggerFacade;

/**
 * Writes a line from Flutter to the app's log: args {msg}.
 */
public class LogHandler extends BaseHandler {

    @Override
    public void execute() {
        String msg = getArgs() == null ? "" : getArgs().optString("msg");
        LoggerFacade.logInfo("Flutter", msg);
        handleArguments(null);
    }
}
