/*
 * Adapts page routing to FlutterBoost and owns the method channels. openPage gives each page an id
 * from a counter, converts org.json arguments to fastjson and asks FlutterBoost to open it.
 * FlutterBoost then calls back into the delegate set in initEngine, which picks a dialog-hosted
 * fragment or an activity intent from the route's arguments. initEngine's start callback attaches
 * the channels and signals readiness once, guarded by engineReady. openPage and startPreload draw
 * ids from the same plain counter.
 */
package com.telroren.pimenton.flutter.core.channel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostDelegate;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.idlefish.flutterboost.containers.FlutterBoostFragment;
import com.telroren.pimenton.flutter.FlutterHostDialogFragment;
import com.telroren.pimenton.flutter.PreloadActivity;
import com.telroren.pimenton.flutter.R;
import com.telroren.pimenton.flutter.activities.BaseFlutterBoostActivity;
import com.telroren.pimenton.flutter.activities.TransparentFlutterBoostActivity;
import com.telroren.pimenton.flutter.core.FlutterRouter;
import com.telroren.pimenton.flutter.core.ParamKeys;
import com.telroren.wtp.log.LoggerFacade;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;
import io.flutter.embedding.engine.FlutterEngine;

import org.json.JSONObject;

public class FlutterRouterImpl implements FlutterRouter {
  /**
   * Next id number; nextPageId post-increments, so ids run pageId_1, pageId_2 and so on.
   */
  private int pageIdCounter = 1;
  private final String preloadRoute = "flutterModulePreloadRoute";
  /**
   * Set after the first engine start so later onStart calls neither reattach channels nor signal
   * readiness again.
   */
  private boolean engineReady = false;

  /**
   * Public so FlutterCoreService can install its handlers before the engine attaches.
   */
  public FlutterChannels channels;

  public FlutterRouterImpl() {
    channels = new FlutterChannels();
  }

  @Override
  public String openPage(String pageName, JSONObject args) {
    // The id is reserved even if opening fails below, and it is returned either way.
    String uniqueId = nextPageId();
    // 是否不透明Flutter页面，默认：不透明
    boolean opaque = true;
    try {
      com.alibaba.fastjson.JSONObject sendingData = null;
      if (args != null) {
        // Goes through JSON text to get the fastjson object the route builder takes; every key,
        // opaque included, is passed on as a route argument.
        sendingData = JSON.parseObject(String.valueOf(args));
        if (args.has(ParamKeys.keyOpaque)) {
          // Example: {"opaque":false} makes this false, which later picks the transparent
          // activity.
          opaque = args.optBoolean(ParamKeys.keyOpaque);
        };
      }

      FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder()
          .uniqueId(uniqueId)
          .pageName(pageName)
          .opaque(opaque);

      if (sendingData != null) {
          builder.arguments(sendingData);
      }

      FlutterBoostRouteOptions options = builder.build();

      FlutterBoost.instance().open(options);

    } catch (Exception e) {
      e.printStackTrace();
    }

    return uniqueId;
  }

  @Override
  public String openPageWithoutArgs(String pageName) {
    return openPage(pageName, null);
  }

  @Override
  public void configure(JSONObject args) {

  }

  /**
   * Chooses BaseFlutterBoostActivity for opaque routes and TransparentFlutterBoostActivity
   * otherwise, on the cached engine with destroyEngineOnDetach false.
   */
  Intent createActivityIntent(FlutterBoostRouteOptions options) {
      // The app's own container (image picking for ChooseMedia/EditRoomCover); it was never started.
      Class targetClass = BaseFlutterBoostActivity.class;
      if (!options.opaque()) {
        targetClass = TransparentFlutterBoostActivity.class;
      }

      FlutterBoostActivity.CachedEngineIntentBuilder builder =
          new FlutterBoostActivity.CachedEngineIntentBuilder(targetClass)
          .destroyEngineOnDetach(false)
          .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.transparent)
          .url(options.pageName())
          .uniqueId(options.uniqueId());

      if (options.arguments() != null) {
        builder = builder.urlParams(options.arguments());
      }

      // 获取当前栈顶Activity
      Activity topActivity = FlutterBoost.instance().currentActivity();

      // Builds the intent against FlutterBoost's current activity as the launching context.
      return builder.build(topActivity);
  }

  /**
   * Used for dialog routes; unlike the activity path, it passes true for destroyEngineOnDetach.
   */
  FlutterBoostFragment createFragment(FlutterBoostRouteOptions options) {
    FlutterBoostFragment.CachedEngineFragmentBuilder builder =
        new FlutterBoostFragment.CachedEngineFragmentBuilder()
        .destroyEngineOnDetach(true)
        .url(options.pageName())
        .uniqueId(options.uniqueId());

    if (options.arguments() != null) {
      builder.urlParams(options.arguments());
    }

    return builder.build();
  }

  String nextPageId() {
    return "pageId_" + (pageIdCounter++);
  }

  /**
   * Uses up one page id and launches PreloadActivity from the given activity.
   */
  public void startPreload(Activity activity) {
    String pageId = nextPageId();
    new FlutterBoostRouteOptions.Builder()
            .uniqueId(pageId)
            .pageName(preloadRoute)
            .build();
    activity.startActivity(new Intent(activity, PreloadActivity.class));
  }

  void launchOptions(FlutterBoostRouteOptions options) {
    Intent intent = createActivityIntent(options);

    // 获取当前栈顶Activity
    Activity topActivity = FlutterBoost.instance().currentActivity();

    topActivity.startActivity(intent);
  }

  public interface EngineCallback {
    void onEngineReady(FlutterEngine engine, Error error);
  }

  public void initEngine(Application application, EngineCallback callback) {
    FlutterBoost.instance().setup(application, new FlutterBoostDelegate() {
      @Override
      public void pushNativeRoute(FlutterBoostRouteOptions options) {
        LoggerFacade.logVerboseObject("FlutterEngineAgent", "pushNativeRoute = " + options.pageName());
      }

      @Override
      public void pushFlutterRoute(FlutterBoostRouteOptions options) {
        LoggerFacade.logVerboseObject("FlutterEngineAgent", "pushFlutterRoute = " + options.pageName());

        // 预加载路由不打开页面
        if (options.pageName().equals("flutterModulePreloadRoute")) {
          // Matches the value of preloadRoute, so the preload opens no page.
          return;
        }

        boolean isPresent = false;
        boolean isDialog = false;

        try {
          // Missing or unparsable arguments leave both flags false, giving a plain activity push.
          if (options.arguments() != null) {
            JSONObject args = new JSONObject(options.arguments());

            isPresent = args.optBoolean(ParamKeys.keyIsPresent);
            args.optBoolean(ParamKeys.keyIsAnimated);
            isDialog = args.optBoolean(ParamKeys.keyIsDialog, false);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }

        final Activity curAct = FlutterBoost.instance().currentActivity();

        // Dialog routes need an AppCompatActivity for its support fragment manager and otherwise
        // fall back to an activity. Example: {"isDialog":true} over an AppCompatActivity shows the
        // fragment inside FlutterHostDialogFragment.
        if (isDialog && (curAct instanceof AppCompatActivity)) {
          FlutterBoostFragment fragment = createFragment(options);

          FlutterHostDialogFragment dialog = new FlutterHostDialogFragment();
          dialog.setContent(fragment);
          dialog.show(((AppCompatActivity)curAct).getSupportFragmentManager(), "FlutterHostDialogFragment");

        } else {

          Intent intent = createActivityIntent(options);

          // 带自下而上动画打开新Activity
          if (isPresent) {

            curAct.startActivity(intent);
            // Must follow startActivity so the up and stay animations apply to this launch.
            curAct.overridePendingTransition(R.anim.wl_anim_activity_up, R.anim.wl_anim_activity_stay);
          }
          // 以push方式打开新Activity
          else {

            curAct.startActivity(intent);
          }
        }
      }
    }, new FlutterBoost.Callback() {
      @Override
      public void onStart(final FlutterEngine engine) {
        LoggerFacade.logVerboseObject("FlutterEngineAgent", "engine = " + engine.toString());

        // Locks on a class object shared by all instances, so concurrent starts attach the
        // channels only once.
        synchronized (FlutterEngine.class) {
          if (engineReady == false) {
            channels.attachEngine(engine);
            // initEngine's callback must be non-null, since it is called without a check.
            callback.onEngineReady(engine, null);
            engineReady = true;
          }
        }
      }
    });
  }
}
