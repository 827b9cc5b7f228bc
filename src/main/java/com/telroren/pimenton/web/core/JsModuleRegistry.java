package com.telroren.pimenton.web.core;

import com.telroren.pimenton.web.jssdk.base.JsModuleProvider;
import com.telroren.pimenton.web.modules.DefaultJsModuleProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Which JS modules the pages of a busi type get: the built-in ones (log, data center, error
 * reporter) plus those registered for the type; and who receives their load reports.
 */
public class JsModuleRegistry {

    private static final Map<String, List<JsModuleProvider>> providers = new HashMap<>();
    private static final Map<String, ISDKEventHandler> eventHandlers = new HashMap<>();

    public static synchronized void registerProvider(String busi, JsModuleProvider provider) {
        providers.computeIfAbsent(busi == null ? "" : busi, k -> new ArrayList<>()).add(provider);
    }

    public static synchronized List<JsModuleProvider> getProviders(String busi) {
        List<JsModuleProvider> result = new ArrayList<>();
        result.add(DefaultJsModuleProvider.getInstance());
        List<JsModuleProvider> registered = providers.get(busi == null ? "" : busi);
        if (registered != null) {
            result.addAll(registered);
        }
        return result;
    }

    public static synchronized void setEventHandler(String busi, ISDKEventHandler handler) {
        eventHandlers.put(busi == null ? "" : busi, handler);
    }

    public static synchronized ISDKEventHandler getEventHandler(String busi) {
        return eventHandlers.get(busi == null ? "" : busi);
    }
}
