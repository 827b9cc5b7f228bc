package com.telroren.pimenton.flutter.core;

import O.Code.O.Code.g;

/**
 * Receives calls arriving on a Flutter method channel.
 */
public interface MethodCallHandler {
  void onMethodCall(O.Code.O.Code.f call, g.O_2 result);
}
