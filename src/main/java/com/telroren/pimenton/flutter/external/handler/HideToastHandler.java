/*
 * Cancels the current toast through ToastUtils and replies with no data.
 */
package com.telroren.pimenton.flutter.external.handler;

import com.blankj.utilcode.util.ToastUtils;
import com.telroren.pimenton.flutter.channel.BaseHandler;

/**
 * Hides the toast on screen.
 */
public class HideToastHandler extends BaseHandler {

    @Override
    public void execute() {
        ToastUtils.cancel();
        // Replies even when no toast was showing.
        handleArguments(null);
    }
}
