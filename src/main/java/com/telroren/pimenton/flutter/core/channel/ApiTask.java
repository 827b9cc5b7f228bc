/*
 * Contract for a unit of work run for a Flutter call: execution, argument intake, failure, result
 * reporting, cancellation and an app callback.
 */
package com.telroren.pimenton.flutter.core.channel;

import org.json.JSONObject;

public interface ApiTask {
  interface TaskCallback {
    void invoke(String callbackId, JSONObject args);
  }

  void cancel();

  void handleArguments(JSONObject args);

  void fail(String errMsg);

  void onResult(String callbackId);

  /**
   * 执行
   */
  void execute() throws Exception;

  void setCallback(TaskCallback callback);
}
