/*
 * Reads a route url and an optional params object from the Flutter args. It copies the params into
 * a map, opens the native page through ActToActManager and replies with no data.
 */
package com.telroren.pimenton.flutter.external.handler;

import android.text.TextUtils;

import com.telroren.pimenton.flutter.channel.BaseHandler;
import com.telroren.pimenton.router.ActToActManager;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Opens a native page by route: args {url, params}. An empty url fails.
 */
public class OpenNativeRouteHandler extends BaseHandler {

    @Override
    public void execute() throws Exception {
        // optString returns an empty string for a missing key, so a missing url and an empty url
        // both fail below.
        String url = getArgs() == null ? null : getArgs().optString("url");
        if (TextUtils.isEmpty(url)) {
            fail("empty url");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // getArgs is non-null here because null args left url null and returned above.
        JSONObject json = getArgs().optJSONObject("params");
        if (json != null) {
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Values keep the types that JSONObject gives them, so a nested object stays a
                // JSONObject in the map.
                params.put(key, json.get(key));
            }
        }
        ActToActManager.startActivityWithParams(url, params);
        handleArguments(null);
    }
}
