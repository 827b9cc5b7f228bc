// Stands in for com.idlefish.flutterboost.FlutterBoost (flutter_boost 3.x): the host that opens containers and keeps the engine.
package com.idlefish.flutterboost;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterBoost {
    /** Told of the engine once setup has started it. */
    public interface Callback {
        void onStart(FlutterEngine engine);
    }

    private static final FlutterBoost INSTANCE = new FlutterBoost();

    private FlutterBoostDelegate delegate;
    private FlutterEngine engine;
    private Activity topActivity;
    private Application application;

    public static FlutterBoost instance() {
        return INSTANCE;
    }

    public Activity currentActivity() {
        return topActivity;
    }

    public FlutterEngine getEngine() {
        return engine;
    }

    /** Keeps the delegate, follows the top activity, starts the engine and reports it. */
    public void setup(Application application, FlutterBoostDelegate delegate, Callback callback) {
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
            callback.onStart(engine);
        }
    }

    /** A Flutter route is pushed through the app's delegate. */
    public void open(FlutterBoostRouteOptions options) {
        delegate.pushFlutterRoute(options);
    }
}
