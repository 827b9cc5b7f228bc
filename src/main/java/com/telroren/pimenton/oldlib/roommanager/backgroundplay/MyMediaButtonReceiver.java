/*
 * Forwards ACTION_MEDIA_BUTTON broadcasts to KeepAliveService and ignores every other action.
 */
package com.telroren.pimenton.oldlib.roommanager.backgroundplay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hands the media-button presses of the background-play notification to KeepAliveService.
 */
public class MyMediaButtonReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction())) {
            // The copy keeps the action and extras, including the key event; setClass only
            // redirects it to the service.
            Intent service = new Intent(intent);
            service.setClass(context, KeepAliveService.class);
            context.startService(service);
        }
    }
}
