/*
 * Public entry points for the app: preload the Flutter module from an activity, open a named page
 * with JSON arguments, and initialize.
 */
package com.telroren.pimenton.flutter.api;

import android.app.Activity;
import android.app.Application;

import com.telroren.pimenton.flutter.core.channel.ApiTask;

import org.json.JSONObject;

public interface FlutterService {
  void preload(Activity activity);

  String openPage(String pageName, JSONObject args);

  void initialize(Application application, ApiTask.TaskCallback callback);
}
