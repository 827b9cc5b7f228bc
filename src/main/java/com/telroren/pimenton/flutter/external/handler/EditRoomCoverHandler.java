package com.telroren.pimenton.flutter.external.handler;

import android.app.Activity;

import com.idlefish.flutterboost.FlutterBoost;
import com.telroren.pimenton.flutter.activities.BaseFlutterBoostActivity;
import com.telroren.pimenton.flutter.channel.BaseHandler;

/**
 * Picks one image for the room cover and uploads it. Replies {url}; a cancelled pick replies
 * cancel.
 */
public class EditRoomCoverHandler extends BaseHandler {

    @Override
    public void execute() {
        Activity activity = FlutterBoost.instance().currentActivity();
        if (!(activity instanceof BaseFlutterBoostActivity)) {
            fail("no flutter container");
            return;
        }
        ((BaseFlutterBoostActivity) activity).pickImages(1, uris -> {
            if (uris.isEmpty()) {
                cancel();
            } else {
                UploadFileHandler.upload(this, uris.get(0).getPath());
            }
        });
    }
}
