package com.telroren.pimenton.oldlib;

import android.app.Application;
import android.content.Context;

import com.telroren.wtp.util.ContextProvider;
import com.telroren.wtp.util.ServiceLocator;

import org.robolectric.RuntimeEnvironment;

/** Points the app-wide context provider at Robolectric's application, as the app's start does. */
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
        return app;
    }
}
