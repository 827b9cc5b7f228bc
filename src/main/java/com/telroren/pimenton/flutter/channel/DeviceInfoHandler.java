package com.telroren.pimenton.flutter.channel;

import android.os.Build;

import com.blankj.utilcode.util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoHandler extends BaseHandler {

    @Override
    public void execute() {
        // The platform, the app's version name and the device model. A put failure is only printed,
        // and the reply still goes out as ok.
        JSONObject result = new JSONObject();
        try {
            result.put("platform", "android");
            result.put("version", AppUtils.getAppVersionName());
            result.put("model", Build.MODEL);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        handleArguments(result);
    }
}
