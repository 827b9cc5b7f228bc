package com.telroren.pimenton.flutter.core.channel;

import O.Code.O.Code.g;

import com.telroren.pimenton.flutter.core.MethodCallHandler;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * Owns the core and external channels on one engine. A channel with no handler set gets the
 * fallback reply.
 */
public class FlutterChannels {
  // 核心通道
  private g coreChannel;

  // 外部通道，提供给业务层使用
  private g externalChannel;

  // 业务层handler
  private MethodCallHandler externalHandler;

  private MethodCallHandler coreHandler;

  /**
   * Handlers are read at call time, so setting one after attachEngine still takes effect.
   */
  private void dispatchCoreCall(O.Code.O.Code.f call, g.O_2 result) {
    if (coreHandler == null) {
      result.Z();
      return;
    }

    coreHandler.onMethodCall(call, result);
  }

  private void dispatchExternalCall(O.Code.O.Code.f call, g.O_2 result) {
    if (externalHandler == null) {
      result.Z();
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
    coreChannel = new g(engine.a().e(), "app_core_channel");
    coreChannel.V((method, result) -> {
      dispatchCoreCall(method, result);
    });

    externalChannel = new g(engine.a().e(), "app_external_channel");
    externalChannel.V((method, result) -> {
      dispatchExternalCall(method, result);
    });
  }
}
