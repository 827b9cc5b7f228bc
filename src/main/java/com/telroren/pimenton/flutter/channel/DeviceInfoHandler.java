package com.telroren.pimenton.flutter.channel;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoHandler extends BaseHandler {

    @Override
    public void execute() {
        // Fixed platform, version and model strings. A put failure is only printed, and the reply
        // still goes out as ok.
        JSONObject result = new JSONObject();
        try {
            result.put("platform", "android");
            result.put("version", "4.6.0");
            result.put("model", "huawei mate50");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        handleArguments(result);
    }
}
