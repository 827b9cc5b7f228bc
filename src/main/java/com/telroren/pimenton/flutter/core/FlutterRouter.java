/*
 * Page routing: open a named Flutter page, with or without JSON arguments, and configure.
 */
package com.telroren.pimenton.flutter.core;

import org.json.JSONObject;

public interface FlutterRouter {
  String openPage(String pageName, JSONObject args);
  String openPageWithoutArgs(String pageName);
  void configure(JSONObject args);
}
