/*
 * Core contract: routing plus preloading, engine initialization with a completion callback, and
 * registering the handler for external channel calls.
 */
package com.telroren.pimenton.flutter.core;

import android.app.Activity;
import android.app.Application;

public interface FlutterCore extends FlutterRouter {
  void preload(Activity activity);
  void initialize(String path, Application application, InitCallback callback);
  void registerHandler(MethodCallHandler handler);
}
