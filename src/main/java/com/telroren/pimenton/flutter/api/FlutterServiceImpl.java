/*
 * Lazily created singleton that forwards each call to the FlutterCoreService singleton. initialize
 * installs the external method-call handler before starting the core, so the external channel has
 * its handler once the engine attaches. Only after the engine reports completion does it hand the
 * app callback to the core's handler table.
 */
package com.telroren.pimenton.flutter.api;

import android.app.Activity;
import android.app.Application;

import com.telroren.pimenton.flutter.core.FlutterCoreService;
import com.telroren.pimenton.flutter.core.InitCallback;
import com.telroren.pimenton.flutter.core.channel.ApiTask;
import com.telroren.pimenton.flutter.external.ExternalMethodCallHandler;

import org.json.JSONObject;

public class FlutterServiceImpl implements FlutterService {
  private static FlutterServiceImpl instance;

  private FlutterServiceImpl() {

  }

  public static FlutterServiceImpl getInstance() {
    if (instance == null) {
      synchronized (FlutterServiceImpl.class) {
        if (instance == null) {
          instance = new FlutterServiceImpl();
        }
      }
    }

    return instance;
  }

  @Override
  public void preload(Activity activity) {
    FlutterCoreService.getInstance().preload(activity);
  }

  @Override
  public String openPage(String pageName, JSONObject args) {
    return FlutterCoreService.getInstance().openPage(pageName, args);
  }

  @Override
  public void initialize(Application application, ApiTask.TaskCallback callback) {
    FlutterCoreService.getInstance().registerHandler(ExternalMethodCallHandler.getInstance());

    FlutterCoreService.getInstance().initialize(null, application, new InitCallback() {

      @Override
      public void onError(Error e) {

      }

      @Override
      public void onComplete() {
        // A null callback leaves the handler table untouched.
        if (callback != null) {
          FlutterCoreService.getInstance().attachCallback(callback);
        }
      }
    });
  }
}
