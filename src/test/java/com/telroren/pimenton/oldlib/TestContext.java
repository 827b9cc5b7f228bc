package com.telroren.pimenton.oldlib;

import android.app.Application;
import android.content.Context;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.backend.Backend;
import com.telroren.pimenton.http.AppConstants;
import com.telroren.wtp.util.ContextProvider;
import com.telroren.wtp.util.ServiceLocator;
import com.telroren.wtp.utils.SharedPrefs;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Points the app-wide context provider at Robolectric's application (whose start has set up the
 * service registry) and the app at the backend stand-in, as the README's start does, and lets a
 * test stand a fake in for one service.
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
        SharedPrefs.getInstance(app).putString(AppConstants.urlConfig, "http://127.0.0.1:" + Backend.start() + "/");
        try {
            // ARouter is started once per sandbox and keeps the first test's application, whose
            // activity starts no later test would see: routes start from this test's application.
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, app);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return app;
    }

    /**
     * Names impl (public, no-arg, an AbsXService) as the service for iface in the registry's
     * class-name table, before anything asks for iface.
     */
    @SuppressWarnings("unchecked")
    public static void fake(Class<?> iface, Class<?> impl) {
        try {
            Object loader = field(ServiceCenter.getInstance(), "serviceRegistry");
            ((Map<String, String>) field(loader, "classNameMap")).put(iface.getName(), impl.getName());
            // A service an earlier test already created gives way to the fake.
            Object manager = field(ServiceCenter.getInstance(), "serviceManager");
            ((Map<Class<?>, ?>) field(manager, "startedServices")).remove(iface);
            ((Map<Class<?>, ?>) field(manager, "loadedServices")).remove(iface);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
