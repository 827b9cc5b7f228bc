package com.telroren.pimenton.flutter.external.handler;

import com.telroren.pimenton.BuildConfig;
import com.telroren.pimenton.flutter.channel.BaseHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tells Flutter which environment the app runs in: {env: "test" | "release", debug}.
 */
public class GetEnvHandler extends BaseHandler {

    @Override
    public void execute() throws JSONException {
        JSONObject data = new JSONObject();
        data.put("env", BuildConfig.isTestBuild ? "test" : "release");
        data.put("debug", BuildConfig.DEBUG);
        handleArguments(data);
    }
}
