/*
 * Process-wide provider of the built-in JavaScript modules. getInstance uses double-checked
 * locking on a volatile field, so the single instance is created once even across threads.
 * getModules builds new GJWebLog, GJWebDataCenter and ExceptionReporter instances on every call,
 * so each caller gets its own fixed-size list.
 */
package com.telroren.pimenton.web.modules;

import com.telroren.pimenton.web.jssdk.base.BaseJsModule;
import com.telroren.pimenton.web.jssdk.base.JsModuleProvider;

import java.util.Arrays;
import java.util.List;

public class DefaultJsModuleProvider implements JsModuleProvider {
    private static volatile DefaultJsModuleProvider sInstance;

    private DefaultJsModuleProvider() {
    }

    public static DefaultJsModuleProvider getInstance() {
        if (sInstance == null) {
            synchronized (DefaultJsModuleProvider.class) {
                if (sInstance == null) {
                    sInstance = new DefaultJsModuleProvider();
                }
            }
        }
        return sInstance;
    }

    @Override
    public List<BaseJsModule> getModules() {
        return Arrays.asList(new GJWebLog(), new GJWebDataCenter(), new ExceptionReporter());
    }
}
