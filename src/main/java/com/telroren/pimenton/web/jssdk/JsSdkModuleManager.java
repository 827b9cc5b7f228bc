/*
 * Owns the native modules serving one JsWebView and carries messages both ways. At construction,
 * initModules loads the modules for the view's business type and binds each one to the view. It
 * indexes each module by name, indexes @Compatible methods by bare method name, and indexes
 * emitter modules by event id. invokeMethod, addListener and removeListener use these maps to
 * route requests coming from JsBridge. Results return through send and emitter events through
 * notifyChange. Both build a JsCallbackModel and evaluate GtpJSBridge._handleMessageFromGtp with
 * its JSON in the view. refreshModules and destroyModules pass lifecycle changes on to every
 * registered module.
 */
package com.telroren.pimenton.web.jssdk;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.telroren.pimenton.web.GJWebView;
import com.telroren.pimenton.web.JsWebView;
import com.telroren.pimenton.web.jssdk.base.BaseJsModule;
import com.telroren.pimenton.web.jssdk.base.JsCallbackData;
import com.telroren.pimenton.web.jssdk.base.JsCallbackModel;
import com.telroren.pimenton.web.jssdk.base.JsEventCallback;
import com.telroren.pimenton.web.jssdk.base.JsEmitterModule;
import com.telroren.pimenton.web.jssdk.base.JsModuleBridge;
import com.telroren.wtp.log.LoggerFacade;
import com.telroren.wtp.utils.json.JsonUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 与 web 使用交互的统一管理类
 */
public class JsSdkModuleManager implements JsCallbackSender {

    private static final String TAG = "JsSdkModuleManager";

    private WeakReference<JsWebView> webViewRef;
    private Map<String, JsModuleBridge> modulesByName;
    /**
     * Keys come from getCompatibleModules, and putAll means a method name offered by two modules
     * maps to the one registered later.
     */
    private Map<String, JsModuleBridge> modulesByMethod;
    /**
     * Keys are the ids from each emitter's getEventNames, and a later module overwrites an earlier
     * one with the same id.
     */
    private Map<String, JsModuleBridge> modulesByEvent;
    /**
     * One listener shared by all emitter modules, created with the first emitter; it forwards
     * every event to notifyChange.
     */
    private JsEventCallback eventListener;

    public JsSdkModuleManager(@NonNull GJWebView webView) {
        this(webView, "");
    }

    public JsSdkModuleManager(@NonNull JsWebView webView, String from) {
        modulesByName = new HashMap<>();
        modulesByMethod = new HashMap<>();
        modulesByEvent = new HashMap<>();
        webViewRef = new WeakReference<>(webView);

        // The maps must exist before initModules fills them.
        initModules();
    }

    private List<BaseJsModule> getModules() {
        JsWebView webView = webViewRef.get();
        if (webView != null) {
            return JsSdkModuleInfoCache.getInstance().loadModules(webView.getBusiType());
        }
        return new ArrayList<>();
    }

    private void initModules() {
        if (webViewRef == null) {
            return;
        }
        List<BaseJsModule> modules = getModules();
        for (BaseJsModule module : modules) {
            if (module == null) {
                continue;
            }
            try {
                // Emitters also receive the shared listener, and every module gets the view before
                // its bridge is built.
                if (module instanceof JsEmitterModule) {
                    if (eventListener == null) {
                        eventListener = new JsEventCallback() {
                            @Override
                            public void onEvent(String eventId, Object data) {
                                notifyChange(eventId, data);
                            }
                        };
                    }
                    module.setWebView(webViewRef.get());
                    JsEmitterModule eventModule = (JsEmitterModule) module;
                    eventModule.setCallback(eventListener);
                } else {
                    module.setWebView(webViewRef.get());
                }
                JsModuleBridge moduleBridge = new JsModuleBridge(module, this);
                String moduleName = moduleBridge.getModuleName();
                // A second module with a taken name throws here; the catch below logs it and the
                // module is left out of every map, so the first one stays. By then it has already
                // been given the view and, if an emitter, the listener.
                if (modulesByName.containsKey(moduleName)) {
                    throw new UnsupportedOperationException(String.format("can not add module %s twice", moduleName));
                }
                // 建立映射关系
                modulesByName.put(moduleName, moduleBridge);
                Map<String, JsModuleBridge> compatibleMap = moduleBridge.getCompatibleModules();
                if (!compatibleMap.isEmpty()) {
                    modulesByMethod.putAll(compatibleMap);
                }
                // 如果是事件回调
                if (moduleBridge.isEmitterModule()) {
                    ((JsEmitterModule) module).init();
                    // An emitter is init()-ed only after it has been registered by name and by
                    // method.
                    List<String> eventNames = moduleBridge.getEventNames();
                    if (eventNames != null) {
                        for (String eventId : eventNames) {
                            modulesByEvent.put(eventId, moduleBridge);
                        }
                    }
                }
            } catch (Exception e) {
                // A failing module is skipped alone; the loop continues with the next one.
                LoggerFacade.logWtfWithThrowable("[JSSDK]", "[processNativeModules] e = %s", e);
            }
        }
    }

    public void refreshModules() {
        LoggerFacade.logMessage(TAG, "onRefresh");
        if (modulesByName != null) {
            for (String name : modulesByName.keySet()) {
                JsModuleBridge moduleBridge = modulesByName.get(name);
                if (moduleBridge != null) {
                    // Module order follows HashMap iteration, so it is unspecified.
                    moduleBridge.getModule().onRefresh();
                }
            }
        }
    }

    public void destroyModules() {
        LoggerFacade.logMessage(TAG, "onDestroy");
        if (modulesByName != null) {
            for (String name : modulesByName.keySet()) {
                JsModuleBridge moduleBridge = modulesByName.get(name);
                if (moduleBridge != null) {
                    // onDestroy runs on every module before the maps are cleared.
                    moduleBridge.getModule().onDestroy();
                }
            }
            // All three maps are cleared, so bare-name calls and events no longer reach
            // destroyed modules.
            modulesByName.clear();
            modulesByMethod.clear();
            modulesByEvent.clear();
        }
    }

    public void removeListener(String msgModule, String eventId) {
        dispatchEvent(false, msgModule, eventId, null);
    }

    public void addListener(String msgModule, String eventId, Object params) {
        dispatchEvent(true, msgModule, eventId, params);
    }

    /**
     * With a module name, the id gets the module prefix: module device with event shake becomes
     * device.shake, found through modulesByName. Without one, the id is looked up unchanged in
     * modulesByEvent and passed on without a prefix.
     */
    private void dispatchEvent(boolean on, String msgModule, String eventId, Object params) {
        JsModuleBridge moduleBridge = null;
        if (!TextUtils.isEmpty(msgModule)) {
            moduleBridge = modulesByName.get(msgModule);
            if (moduleBridge != null) {
                eventId = moduleBridge.getModuleName() + "." + eventId;
            }
        } else {
            moduleBridge = modulesByEvent.get(eventId);
        }
        // Unknown modules and non-emitter modules are ignored without logging. Adding goes through
        // sendEvent with the page params, and removing goes through removeEvent.
        if (moduleBridge != null && moduleBridge.isEmitterModule()) {
            if (on) {
                moduleBridge.sendEvent(eventId, params);
            } else {
                moduleBridge.removeEvent(eventId);
            }
        }
    }

    // 通用回调
    @Override
    public void send(JsCallbackWrap cwrap, int status, Object data) {
        // Nothing is sent when the view is gone or the callback id is empty, so the page callback
        // never fires.
        JsWebView  webView = webViewRef == null ? null : webViewRef.get();
        if (webView == null || cwrap == null || TextUtils.isEmpty(cwrap.callbackId)) {
            return;
        }
        JsCallbackModel model = new JsCallbackModel();
        model.__msg_type = "callback";
        model.__callback_id = cwrap.callbackId;

        // Null data becomes an empty string, so the page always receives a defined value.
        if (data == null) {
            data = "";
        }

        // Only calls that named a module receive the status. For example, status 0 with data x
        // gives JsCallbackData(0, x), while a bare-method call receives x alone and the status is
        // dropped.
        model.__params = cwrap.hasModuleName ? new JsCallbackData(status, data) : data;
        String format = "javascript:GtpJSBridge._handleMessageFromGtp(%s)";

        LoggerFacade.logInfoFormatted("[JSSDK]", "onCallback, callback model = %s", JsonUtils.toJson(model));
        // The model's JSON is inserted directly as the argument expression of the JavaScript call.
        webView.evaluateJs(String.format(format, JsonUtils.toJson(model)));
    }

    public void notifyChange(String eventId, Object data) {
        LoggerFacade.logInfoFormatted("[JSSDK]", "notifyChange, eventId = %s, params = %s", eventId, data);
        JsWebView webView = webViewRef == null ? null : webViewRef.get();
        if (webView == null) {
            return;
        }
        JsCallbackModel model = new JsCallbackModel();
        // Events carry __event_id instead of a callback id and are sent whether or not the page
        // added a listener.
        model.__msg_type = "event";
        model.__params = data;
        model.__event_id = eventId;
        String format = "javascript:GtpJSBridge._handleMessageFromGtp(%s)";
        webView.evaluateJs(String.format(format, JsonUtils.toJson(model)));
    }

    public void invokeMethod(String moduleName, String method, Object params, String callbackId) {
        try {
            // A non-empty module name routes by name with a status-wrapping callback. Otherwise
            // the method is looked up among @Compatible methods with an unwrapped callback. An
            // unknown module name does nothing and an unknown bare method only logs; neither sends
            // any callback.
            if (!TextUtils.isEmpty(moduleName)) {
                JsModuleBridge moduleBridge = modulesByName.get(moduleName);
                if (moduleBridge != null) {
                    moduleBridge.invokeMethod(method, params, new JsCallbackWrap(callbackId, true));
                }
            } else if (modulesByMethod.containsKey(method)) {
                JsModuleBridge bridge = modulesByMethod.get(method);
                if (bridge != null) {
                    bridge.invokeMethod(method, params, new JsCallbackWrap(callbackId, false));
                }
            } else {
                LoggerFacade.logErrorMessage("[JSSDK]", "func not found");
            }
        } catch (Throwable e) {
            LoggerFacade.logWtfWithThrowable("[JSSDK]", "[invoke] throwable = %s", e);
        }
    }
}
