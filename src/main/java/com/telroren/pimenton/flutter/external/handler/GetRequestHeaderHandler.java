package com.telroren.pimenton.flutter.external.handler;

import com.telroren.pimenton.flutter.channel.BaseHandler;
import com.telroren.pimenton.http.inteceptor.HeaderInterceptor;

import org.json.JSONObject;

/**
 * Gives Flutter the headers that the app's own HTTP requests carry, so its requests match.
 */
public class GetRequestHeaderHandler extends BaseHandler {

    @Override
    public void execute() {
        handleArguments(new JSONObject(HeaderInterceptor.getHeaders()));
    }
}
