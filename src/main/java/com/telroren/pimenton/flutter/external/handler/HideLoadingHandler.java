package com.telroren.pimenton.flutter.external.handler;

import com.telroren.pimenton.flutter.channel.BaseHandler;

/**
 * Closes the loading dialog that ShowLoadingHandler opened, if any.
 */
public class HideLoadingHandler extends BaseHandler {

    @Override
    public void execute() {
        ShowLoadingHandler.dismiss();
        handleArguments(null);
    }
}
