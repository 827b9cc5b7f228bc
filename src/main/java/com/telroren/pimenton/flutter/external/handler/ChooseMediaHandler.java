/*
 * Handles a Flutter request to pick images. It takes the current FlutterBoost activity and fails
 * unless that activity is a BaseFlutterBoostActivity. It then asks that container to pick up to
 * max images and replies with their URI strings as a JSON list.
 */
package com.telroren.pimenton.flutter.external.handler;

import android.app.Activity;
import android.net.Uri;

import com.idlefish.flutterboost.FlutterBoost;
import com.telroren.pimenton.flutter.activities.BaseFlutterBoostActivity;
import com.telroren.pimenton.flutter.channel.BaseHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lets the user pick images from the gallery or the camera: args {max} (default 1). Replies
 * {uris: [...]}, empty when the user cancels.
 */
public class ChooseMediaHandler extends BaseHandler {

    @Override
    public void execute() {
        Activity activity = FlutterBoost.instance().currentActivity();
        if (!(activity instanceof BaseFlutterBoostActivity)) {
            fail("no flutter container");
            return;
        }
        // Missing args and a missing max key both give 1; for example, {max: 3} allows three
        // images.
        int max = getArgs() == null ? 1 : getArgs().optInt("max", 1);
        ((BaseFlutterBoostActivity) activity).pickImages(max, uris -> {
            // Each Uri becomes its string form in list order, so an empty pick replies {uris: []}.
            JSONArray list = new JSONArray();
            for (Uri uri : uris) {
                list.put(uri.toString());
            }
            JSONObject data = new JSONObject();
            try {
                data.put("uris", list);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            handleArguments(data);
        });
    }
}
