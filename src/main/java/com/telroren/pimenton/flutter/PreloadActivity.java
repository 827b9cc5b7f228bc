package com.telroren.pimenton.flutter;

import android.app.Activity;
import android.os.Bundle;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;

/**
 * Warms up the Flutter module: opens the preload route (which the router's delegate never shows)
 * and closes at once.
 */
public class PreloadActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (FlutterBoost.instance().getEngine() != null) {
            FlutterBoost.instance().open(new FlutterBoostRouteOptions.Builder()
                    .pageName("flutterModulePreloadRoute").build());
        }
        finish();
    }
}
