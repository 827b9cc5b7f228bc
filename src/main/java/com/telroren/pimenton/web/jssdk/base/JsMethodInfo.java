/*
 * Holds a reflected module method together with two flags: whether it takes a data parameter and
 * whether it takes a JsMethodCallback. JsModuleBridge computes these flags and uses them to choose
 * how invokeMethod calls the method.
 */
package com.telroren.pimenton.web.jssdk.base;

import java.lang.reflect.Method;

public class JsMethodInfo {
    private Method method;
    private boolean hasCallback;
    private boolean hasParam;

    public JsMethodInfo(Method method, boolean hasParam, boolean hasCallback) {
        this.method = method;
        this.hasParam = hasParam;
        this.hasCallback = hasCallback;
    }

    public boolean hasCallback() {
        return hasCallback;
    }

    public Method getMethod() {
        return method;
    }

    public boolean hasParam() {
        return hasParam;
    }
}
