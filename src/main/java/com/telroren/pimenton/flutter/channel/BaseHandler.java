/*
 * Base for channel handlers that answer one method call. The caller fills method, args, callbackId
 * and a ResultCallback through the setters. A subclass's execute then ends in handleArguments,
 * fail or cancel, each of which builds a JSON reply holding method, status ("ok", "fail" or
 * "cancel") and callbackId, plus data or errMsg. Only the first reply reaches the ResultCallback,
 * because deliver clears it after use. The separate TaskCallback receives the raw args through
 * onResult.
 */
package com.telroren.pimenton.flutter.channel;

import com.telroren.pimenton.flutter.core.channel.ApiTask;
import com.telroren.pimenton.flutter.core.channel.ApiTask.TaskCallback;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseHandler implements ApiTask {

    /**
     * 错误状态
     */
    private static final String STATUS_FAIL = "fail";
    /**
     * 成功状态
     */
    private static final String STATUS_OK = "ok";
    /**
     * 取消状态
     */
    private static final String STATUS_CANCEL = "cancel";

    /**
     * 消息绑定的事件
     */
    private String method;
    /**
     * 入参
     */
    private JSONObject args;
    /**
     * 回调事件
     */
    private ResultCallback resultCallback;
    /**
     * 回调 id
     */
    private String callbackId;
    /**
     * 上层回调给调用方
     */
    protected TaskCallback callBack;

    /**
     * Sends at most one reply per handler: with no ResultCallback set, or after a reply has gone
     * out, it does nothing.
     */
    private void deliver(JSONObject data) {
        if (resultCallback == null) {
            return;
        }

        resultCallback.onResult(this, data);
        // Cleared after the call, so a cancel or fail after a success is dropped;
        // setResultCallback would arm it again.
        resultCallback = null;
    }

    @Override
    public void cancel() {
        JSONObject result = new JSONObject();
        try {
            result.put("method", method);
            result.put("status", STATUS_CANCEL);
            result.put("callbackId", callbackId);
        } catch (JSONException e) {
            // A failed put is only printed; the partly filled object is still delivered.
            e.printStackTrace();
        }
        deliver(result);
    }

    @Override
    public void fail(String errMsg) {
        JSONObject result = new JSONObject();
        try {
            result.put("method", method);
            result.put("status", STATUS_FAIL);
            result.put("callbackId", callbackId);
            result.put("errMsg", errMsg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        deliver(result);
    }

    @Override
    public void setCallback(TaskCallback callBack) {
        // A null argument is ignored, so an existing callback cannot be cleared this way.
        if (callBack != null) {
            this.callBack = callBack;
        }
    }

    /**
     * Reports this call's arguments to the upper layer's callback under the given callbackId.
     */
    @Override
    public void onResult(String callbackId) {
        if (callBack != null) {
            callBack.invoke(callbackId, args);
        }
    }

    public TaskCallback getCallback() {
        return callBack;
    }

    public String getMethod() {
        return method;
    }

    public String getCallbackId() {
        return callbackId;
    }

    public ResultCallback getResultCallback() {
        return resultCallback;
    }

    public JSONObject getArgs() {
        return args;
    }

    @Override
    public void handleArguments(JSONObject data) {
        JSONObject result = new JSONObject();
        try {
            result.put("method", method);
            result.put("status", STATUS_OK);
            result.put("callbackId", callbackId);
            // With null data the reply carries no data key at all, as in the CloseHandler and
            // SuccessHandler replies.
            if (data != null) {
                result.put("data", data);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        deliver(result);
    }

    public void setArgs(JSONObject args) {
        this.args = args;
    }

    public void setResultCallback(ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    /**
     * Receives the handler along with its reply, so one listener can serve many handlers and read
     * method or callbackId back from it.
     */
    public interface ResultCallback {

        void onResult(BaseHandler handler, JSONObject result);
    }
}
