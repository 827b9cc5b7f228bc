package com.telroren.pimenton.flutter.external;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import android.text.TextUtils;

import com.telroren.pimenton.flutter.core.FlutterCoreService;
import com.telroren.pimenton.flutter.core.MethodCallHandler;
import com.telroren.pimenton.flutter.core.channel.TaskQueue;

/**
 * Answers the business calls on the external channel: "showToast" runs the handler registered
 * as "FlutterExternalMethodHandlerShowToast", with the same reply format as the core channel.
 */
public class ExternalMethodCallHandler implements MethodCallHandler {
  private static final ExternalMethodCallHandler INSTANCE = new ExternalMethodCallHandler();

  private final TaskQueue taskQueue = new TaskQueue();

  private ExternalMethodCallHandler() {
  }

  public static ExternalMethodCallHandler getInstance() {
    return INSTANCE;
  }

  @Override
  public void onMethodCall(MethodCall call, MethodChannel.Result result) {
    if (TextUtils.isEmpty(call.method)) {
      result.notImplemented();
      return;
    }
    String methodName = call.method.substring(0, 1).toUpperCase() + call.method.substring(1);
    FlutterCoreService.getInstance().invokeHandler(call, result,
        "FlutterExternalMethodHandler" + methodName, taskQueue);
  }
}
