/*
 * Opens RedBoxActivity, passing a line number, a source id and a message as intent extras.
 */
package com.telroren.pimenton.web.util;

import android.content.Context;
import android.content.Intent;

import com.telroren.pimenton.web.activity.RedBoxActivity;

public class RedBoxLauncher {
    public static void launch(Context context, int lineNumber, String sourceId, String message){
        Intent intent = new Intent(context, RedBoxActivity.class);
        intent.putExtra("lineNumber", lineNumber);
        intent.putExtra("message", message);
        intent.putExtra("sourceId", sourceId);
        // No new-task flag is set, so the context should be an Activity.
        context.startActivity(intent);
    }
}
