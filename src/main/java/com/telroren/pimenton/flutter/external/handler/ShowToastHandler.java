/*
 * Shows msg as a short toast through ToastUtils and replies with no data; a missing or empty msg
 * fails.
 */
package com.telroren.pimenton.flutter.external.handler;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.telroren.pimenton.flutter.channel.BaseHandler;

/**
 * Shows a short toast: args {msg}. An empty message fails.
 */
public class ShowToastHandler extends BaseHandler {

    @Override
    public void execute() {
        // optString gives an empty string for an absent key, so null args, an absent msg and an
        // empty msg all fail below.
        String msg = getArgs() == null ? null : getArgs().optString("msg");
        if (TextUtils.isEmpty(msg)) {
            fail("empty msg");
            return;
        }
        ToastUtils.showShort(msg);
        handleArguments(null);
    }
}
