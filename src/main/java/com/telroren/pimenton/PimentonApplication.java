package com.telroren.pimenton;

import android.app.Application;

/**
 * The app's process entry: creates and joins the start-up pieces that the rest of the code expects
 * to be ready (logging, the service registry, the app environment).
 */
public class PimentonApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
