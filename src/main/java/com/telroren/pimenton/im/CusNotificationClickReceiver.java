package com.telroren.pimenton.im;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.telroren.pimenton.router.ActToActManager;

/**
 * A tap on an IM notification: opens the chat named by the "chatId" extra.
 */
public class CusNotificationClickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String chatId = intent.getStringExtra("chatId");
        if (!TextUtils.isEmpty(chatId)) {
            ActToActManager.toChatActivity(chatId, "");
        }
    }
}
