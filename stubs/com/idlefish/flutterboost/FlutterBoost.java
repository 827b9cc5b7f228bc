// Stands in for com.idlefish.flutterboost.FlutterBoost (flutter_boost 3.x; obfuscated names as the app calls them): the host that opens containers and keeps the engine.
package com.idlefish.flutterboost;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterBoost {
    /** FlutterBoost.Callback: Code = onStart(engine). */
    public interface Callback {
        void Code(FlutterEngine engine);
    }

    private static final FlutterBoost INSTANCE = new FlutterBoost();

    private FlutterBoostDelegate delegate;
    private FlutterEngine engine;
    private Activity topActivity;
    private Application application;

    public static FlutterBoost instance() {
        return INSTANCE;
    }

    public static FlutterBoost b() {
        return instance();
    }

    public Activity currentActivity() {
        return topActivity;
    }

    public Activity V() {
        return currentActivity();
    }

    public FlutterEngine getEngine() {
        return engine;
    }

    /** setup: keeps the delegate, follows the top activity, starts the engine and reports it. */
    public void h(Application application, FlutterBoostDelegate delegate, Callback callback) {
        this.delegate = delegate;
        if (engine == null) {
            engine = new FlutterEngine();
        }
        if (this.application != application) {
            this.application = application;
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override public void onActivityCreated(Activity a, Bundle b) { topActivity = a; }
                @Override public void onActivityStarted(Activity a) { }
                @Override public void onActivityResumed(Activity a) { topActivity = a; }
                @Override public void onActivityPaused(Activity a) { }
                @Override public void onActivityStopped(Activity a) { }
                @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
                @Override public void onActivityDestroyed(Activity a) { if (topActivity == a) topActivity = null; }
            });
        }
        if (callback != null) {
            callback.Code(engine);
        }
    }

    /** open: a Flutter route is pushed through the app's delegate. */
    public void d(FlutterBoostRouteOptions options) {
        delegate.Z(options);
    }
}
