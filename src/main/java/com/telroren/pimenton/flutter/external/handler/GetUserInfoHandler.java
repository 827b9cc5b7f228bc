/*
 * Reads the current user from the IUserModule service and replies to Flutter with five fields in
 * one JSON object.
 */
package com.telroren.pimenton.flutter.external.handler;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.flutter.channel.BaseHandler;
import com.telroren.pimenton.userinfo.api.IUserModule;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gives Flutter the signed-in user: {userId, userNumber, userName, userAvatarUrl, userToken}.
 */
public class GetUserInfoHandler extends BaseHandler {

    @Override
    public void execute() throws JSONException {
        // The service is used without a null check, so it must be registered before Flutter calls
        // this handler.
        IUserModule user = ServiceCenter.getService(IUserModule.class);
        JSONObject data = new JSONObject();
        data.put("userId", user.getUserId());
        data.put("userNumber", user.getUserNumber());
        data.put("userName", user.getUserName());
        // The key differs from the getter: userAvatarUrl carries the value of getUserAvatar().
        data.put("userAvatarUrl", user.getUserAvatar());
        data.put("userToken", user.getToken());
        handleArguments(data);
    }
}
