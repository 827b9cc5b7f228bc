package com.telroren.pimenton.oldlib;

import android.app.Application;
import android.content.Context;

import com.telroren.oak.componentkit.service.AbsServiceRegister;
import com.telroren.oak.componentkit.service.LogApi;
import com.telroren.oak.componentkit.service.ServiceCallback;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.oak.componentkit.service.ServiceEnvironment;
import com.telroren.wtp.util.ContextProvider;
import com.telroren.wtp.util.ServiceLocator;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/**
 * Points the app-wide context provider at Robolectric's application and starts the service
 * registry, as the app's start does. The registry is set once per test run, so it names every test
 * fake up front; other services answer with their null forms.
 */
public final class TestContext {
    private TestContext() {
    }

    public static Application install() {
        final Application app = RuntimeEnvironment.getApplication();
        ServiceLocator.setContextProvider(new ContextProvider() {
            @Override
            public Context getContext() {
                return app;
            }

            @Override
            public Application getApplication() {
                return app;
            }
        });
        ServiceCenter.getInstance().init(quiet(LogApi.class), quiet(ServiceEnvironment.class), quiet(ServiceCallback.class));
        ServiceCenter.addServiceRegister(new AbsServiceRegister(null) {
            @Override
            public Map<String, String> getExtraServices() {
                Map<String, String> fakes = new HashMap<>();
                fakes.put("com.telroren.pimenton.channel.api.ILiveModule",
                        "com.telroren.pimenton.router.ActToActManagerTest$FakeLiveModule");
                fakes.put("com.telroren.pimenton.login.ILoginModule",
                        "com.telroren.pimenton.oldlib.LogoutHelperTest$FakeLoginModule");
                return fakes;
            }

            @Override
            public Map<String, String> getExtraMockServices() {
                return new HashMap<>();
            }
        });
        return app;
    }

    @SuppressWarnings("unchecked")
    private static <T> T quiet(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? false : null);
    }
}
