/*
 * Module that pushes events to JavaScript, but only for event ids registered in the events map.
 * Ids are added with addEvent and removed with removeEvent. dispatchEvent forwards data to the
 * JsEventCallback given through setCallback. onRefresh clears the registrations, and onDestroy
 * also drops the callback and then calls release.
 */
package com.telroren.pimenton.web.jssdk.base;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.telroren.wtp.log.LoggerFacade;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class JsEmitterModule extends BaseJsModule {
    private static final String TAG = "BaseJsEmitterModule";

    @NonNull
    protected final Map<String, Object> events = new HashMap<>();
    private JsEventCallback callback;

    /**
     * 初始化
     */
    public void init() {
    }


    /**
     * Ignores empty ids. If an id is added twice, the first config is kept.
     */
    public void addEvent(String eventId, Object config) {
        if (!TextUtils.isEmpty(eventId) && !events.containsKey(eventId)) {
            LoggerFacade.logDebugArgs(TAG, "[addEvent] eventId = %s", eventId);
            events.put(eventId, config);
        }
    }

    public void removeEvent(String eventId) {
        if (!TextUtils.isEmpty(eventId) && events.containsKey(eventId)) {
            LoggerFacade.logDebugArgs(TAG, "[removeEvent] eventId = %s", eventId);
            events.remove(eventId);
        }
    }

    /**
     * 析构
     */
    public void release() {
    }

    public List<String> getEventNames() {
        return null;
    }

    protected void dispatchEvent(String eventId, Object data) {
        LoggerFacade.logInfoFormatted(getName(), "onChange, eventId = %s", eventId);

        // With no callback set, the event is only logged.
        if (callback == null) {
            return;
        }
        // Both the module-qualified id and the plain id are checked. For module name M and event
        // x, a listener registered as "M.x" and one registered as "x" are each called, so a single
        // dispatch can fire twice.
        String dispatchId = String.format("%s.%s", getName(), eventId);
        if (events.containsKey(dispatchId)) {
            callback.onEvent(dispatchId, data);
        }
        if (events.containsKey(eventId)) {
            callback.onEvent(eventId, data);
        }
    }

    protected void emitEvent(String eventId) {
        dispatchEvent(eventId, "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        events.clear();
        callback = null;
        release();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // After a refresh, the page must register its events again before it receives any.
        events.clear();
    }

    public void setCallback(@NonNull JsEventCallback callback) {
        this.callback = callback;
    }
}
