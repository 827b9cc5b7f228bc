/*
 * Wraps one BaseJsModule so that JavaScript can call it by method name. The constructor scans the
 * module class for @Compatible methods and records, for each one, whether it takes a data
 * parameter and a JsMethodCallback. Methods marked compatible are also mapped back to this bridge.
 * invokeMethod looks up that record and calls the method reflectively. It either passes a callback
 * built from the JsCallbackWrap or, when the method has none, reports success as soon as the call
 * returns. For emitter modules, the bridge also exposes their declared event names and passes
 * event registrations through.
 */
package com.telroren.pimenton.web.jssdk.base;

import androidx.annotation.NonNull;

import com.telroren.pimenton.web.annotation.Compatible;
import com.telroren.pimenton.web.jssdk.JsCallbackSender;
import com.telroren.pimenton.web.jssdk.JsCallbackWrap;
import com.telroren.pimenton.web.jssdk.JsMethodCallback;
import com.telroren.wtp.log.LoggerFacade;
import com.telroren.wtp.utils.CollectionUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JsModuleBridge {
    /**
     * name of the js module
     */
    private String moduleName;
    /**
     * annotated methods of the js module, by method name
     */
    private Map<String, JsMethodInfo> methods = new HashMap<>();

    /**
     * compatible methods, by method name, mapped to this bridge
     */
    private Map<String, JsModuleBridge> compatibleModules = new HashMap<>();

    /**
     * jsmodule instance
     */
    private BaseJsModule module;

    /**
     * event name list of current jsmodule
     */
    private final List<String> eventNames = new ArrayList<>();

    private JsCallbackSender callbackHandler;

    public JsModuleBridge(BaseJsModule module, JsCallbackSender callbackHandler) {
        this.callbackHandler = callbackHandler;
        this.module = module;
        this.moduleName = module.getName();

        // getDeclaredMethods returns only the methods declared in the module's own class, so
        // annotated methods inherited from a superclass are not registered.
        Method[] ms = module.getClass().getDeclaredMethods();
        for (Method m : ms) {
            Compatible method = m.getAnnotation(Compatible.class);
            if (method != null) {
                String methodName = m.getName();
                // Overloads share a name. The one scanned later replaces the earlier entry in the
                // map, and the clash is only logged.
                if (methods.containsKey(methodName)) {
                    LoggerFacade.logDebugArgs("[JSSDK]", "%s is duplicate", methodName);
                }

                Class<?>[] p = m.getParameterTypes();
                boolean hasCallback = false;
                boolean hasParam = false;
                // Every parameter that is not a JsMethodCallback counts as a data parameter. For
                // (Map, JsMethodCallback) both flags become true; for (Map) only hasParam does.
                if (p.length > 0) {
                    for (Class<?> param : p) {
                        if (param == JsMethodCallback.class) {
                            hasCallback = true;
                        } else {
                            hasParam = true;
                        }
                        if (hasCallback && hasParam) {
                            break;
                        }
                    }
                }
                // Lets the bridge call annotated methods that are not public.
                m.setAccessible(true);
                methods.put(methodName, new JsMethodInfo(m, hasParam, hasCallback));
                // The map points to this bridge, not to the module, so a caller can route a
                // compatible name straight to invokeMethod.
                if (method.compatible()) {
                    compatibleModules.put(methodName, this);
                }
            }
        }

        if (isEmitterModule()) {
            // Event names are copied once here, so names the module returns later are not picked
            // up.
            List<String> emitterModuleEvents = ((JsEmitterModule) module).getEventNames();
            if (!CollectionUtils.isEmpty(emitterModuleEvents)) {
                eventNames.addAll(emitterModuleEvents);
            }
        }
    }

    @NonNull
    private JsMethodCallback createCallback(final JsCallbackWrap callbackWrap) {
        return new JsMethodCallback() {
            @Override
            public void onError(int code, Object data) {
                if (callbackHandler != null) {
                    callbackHandler.send(callbackWrap, code, data);
                }
            }

            @Override
            public void onSuccess(Object data) {
                if (callbackHandler != null) {
                    callbackHandler.send(callbackWrap, JsBridgeConstants.SUCCESS_CODE, data);
                }
            }

        };
    }

    private boolean hasCallbackParam(Method method) {
        if (method != null) {
            Class<?>[] params = method.getParameterTypes();

            if (params.length > 0
                    && JsMethodCallback.class.isAssignableFrom(params[params.length - 1])) {
                return true;
            }
        }
        return false;
    }


    /**
     * Sends a result with no data. Used for methods that have no callback of their own.
     */
    private void notifyCallback(JsCallbackWrap callbackWrap, int code) {
        if (callbackHandler != null) {
            callbackHandler.send(callbackWrap, code, null);
        }
    }

    public BaseJsModule getModule() {
        return module;
    }

    public Map<String, JsModuleBridge> getCompatibleModules() {
        return compatibleModules;
    }

    /**
     * Modules that are not emitters ignore the removal.
     */
    public void removeEvent(String eventId) {
        if (isEmitterModule()) {
            JsEmitterModule m = (JsEmitterModule) module;
            m.removeEvent(eventId);
        }
    }

    public boolean isEmitterModule() {
        return module instanceof JsEmitterModule;
    }

    /**
     * An unknown method name does nothing and sends no callback. Arguments are passed as (param,
     * callback), so this order must match the method's declaration. Exceptions from invoke,
     * including the InvocationTargetException that wraps the module's own exception, propagate to
     * the caller.
     */
    public void invokeMethod(String methodName, Object param, JsCallbackWrap callbackWrap) throws Throwable {
        JsMethodInfo methodInfo = methods.get(methodName);
        if (methodInfo != null) {
            Method method = methodInfo.getMethod();
            if (methodInfo.hasParam()) {
                if (methodInfo.hasCallback()) {
                    // The method must call onSuccess or onError itself; nothing is sent for it
                    // here.
                    method.invoke(getModule(), param, createCallback(callbackWrap));
                } else {
                    method.invoke(getModule(), param);
                    // Success is reported only if the method returns without throwing.
                    notifyCallback(callbackWrap, JsBridgeConstants.SUCCESS_CODE);
                }
            } else {
                if (methodInfo.hasCallback()) {
                    method.invoke(getModule(), createCallback(callbackWrap));
                } else {
                    method.invoke(getModule());
                    notifyCallback(callbackWrap, JsBridgeConstants.SUCCESS_CODE);
                }
            }
        }
    }

    public String getModuleName() {
        return moduleName;
    }

    public List<String> getEventNames() {
        return eventNames;
    }

    /**
     * Registers eventId on an emitter module and stores data as its config. No event is dispatched
     * here.
     */
    public void sendEvent(String eventId, Object data) {
        if (isEmitterModule()) {
            ((JsEmitterModule) module).addEvent(eventId, data);
        }
    }
}
