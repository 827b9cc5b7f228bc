package com.telroren.pimenton;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.telroren.pimenton.flutter.api.FlutterServiceImpl;
import com.telroren.pimenton.utils.AppEnvironment;
import com.telroren.pimenton.utils.BaseApp;
import com.telroren.pimenton.web.cache.WebCacheManager;

/**
 * The app's process entry: creates and joins the start-up pieces that the rest of the code expects
 * to be ready (activity tracking, logging, preferences, the service registry, the app environment,
 * the web resource cache).
 */
public class PimentonApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // What utilcodex's own provider does on a device, where the manifests are merged.
        Utils.init(this);
        // Before any activity is created, so the activity stack sees them all.
        new BaseApp(this);
        AppEnvironment.init(this);
        // The Flutter engine and its channels to the app's handlers, before any page opens.
        FlutterServiceImpl.getInstance().initialize(this, null);
        // Routes (/home/homepage, /login/LoginActivity ...) open through ARouter.
        ARouter.init(this);
        // Web pages' cached resources are fetched in the background from the start.
        WebCacheManager.getInstance().startPreload();
    }
}
