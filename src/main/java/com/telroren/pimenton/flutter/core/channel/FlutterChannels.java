/*
 * Opens two Flutter method channels on an engine, core and external, and forwards each incoming
 * call to the handler set for that side. Handlers are read when a call arrives, so they may be
 * installed before or after attachEngine; a missing handler answers notImplemented.
 */
package com.telroren.pimenton.flutter.core.channel;

import com.telroren.pimenton.flutter.core.MethodCallHandler;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class FlutterChannels {
  // 核心通道
  private MethodChannel coreChannel;

  // 外部通道，提供给业务层使用
  private MethodChannel externalChannel;

  // 业务层handler
  private MethodCallHandler externalHandler;

  private MethodCallHandler coreHandler;

  private void dispatchCoreCall(MethodCall call, MethodChannel.Result result) {
    if (coreHandler == null) {
      result.notImplemented();
      return;
    }

    coreHandler.onMethodCall(call, result);
  }

  private void dispatchExternalCall(MethodCall call, MethodChannel.Result result) {
    if (externalHandler == null) {
      result.notImplemented();
      return;
    }

    externalHandler.onMethodCall(call, result);
  }

  public void setCoreHandler(MethodCallHandler handler) {
    coreHandler = handler;
  }

  public void setExternalHandler(MethodCallHandler handler) {
    externalHandler = handler;
  }

  public void attachEngine(FlutterEngine engine) {
    // These channel names must match the ones the Dart side uses; both channels share the engine's
    // binary messenger.
    coreChannel = new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), "app_core_channel");
    coreChannel.setMethodCallHandler((method, result) -> {
      dispatchCoreCall(method, result);
    });

    externalChannel = new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), "app_external_channel");
    externalChannel.setMethodCallHandler((method, result) -> {
      dispatchExternalCall(method, result);
    });
  }
}
