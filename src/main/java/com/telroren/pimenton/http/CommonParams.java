package com.telroren.pimenton.http;

import android.os.Build;

import com.telroren.pimenton.http.json.SafeDeserializer;
import com.telroren.pimenton.userinfo.api.UserInfoKeys;
import com.telroren.pimenton.utils.AppEnvironment;
import com.telroren.pimenton.utils.SpHelper;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The parameters that go with every request (as headers, see HeaderInterceptor) and that some
 * calls also send in their query or body: who the user is and which app build asks.
 */
public class CommonParams {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static Map<String, Object> getCommonParams() {
        Map<String, Object> params = new HashMap<>();
        // The signed-in user as stored at login ("" before one).
        params.put("userId", SpHelper.getString(UserInfoKeys.USER_ID));
        params.put("token", SpHelper.getString(UserInfoKeys.TOKEN));
        params.put("version", AppEnvironment.versionName);
        params.put("channel", AppEnvironment.channel);
        params.put("os", "android");
        params.put("osVersion", Build.VERSION.RELEASE);
        params.put("model", Build.MODEL);
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        return params;
    }

    /**
     * The params as plain strings, for a query or form; null values are left out.
     */
    public static Map<String, String> toRequestParams(Map<String, ?> params) {
        Map<String, String> result = new HashMap<>();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                result.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return result;
    }

    public static RequestBody toJsonRequestBody(Map<String, ?> params) {
        return RequestBody.create(SafeDeserializer.INSTANCE.getGson().toJson(params), JSON);
    }
}
