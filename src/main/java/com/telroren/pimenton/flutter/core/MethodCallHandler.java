/*
 * Receives one Flutter MethodCall together with the Result used to answer it.
 */
package com.telroren.pimenton.flutter.core;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public interface MethodCallHandler {
  void onMethodCall(MethodCall call, MethodChannel.Result result);
}
