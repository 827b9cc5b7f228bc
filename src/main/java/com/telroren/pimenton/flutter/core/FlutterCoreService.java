/*
 * Dispatches calls arriving on the core Flutter channel and wraps the router for the app.
 * initialize registers itself as the core channel handler, fills a table of prototype handlers,
 * then starts the engine. onMethodCall turns the Dart method name into a table key, and
 * invokeHandler runs a fresh instance of that key's class, tracked in the task queue until it
 * replies. attachCallback gives every prototype the app callback, which each fresh instance copies
 * when it is created. Routing calls pass straight to the single FlutterRouterImpl.
 */
package com.telroren.pimenton.flutter.core;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.telroren.pimenton.flutter.core.channel.ApiTask;
import com.telroren.pimenton.flutter.core.channel.FlutterRouterImpl;
import com.telroren.pimenton.flutter.core.channel.TaskQueue;
import com.telroren.pimenton.flutter.channel.BaseHandler;
import com.telroren.pimenton.flutter.channel.CloseHandler;
import com.telroren.pimenton.flutter.channel.DeviceInfoHandler;
import com.telroren.pimenton.flutter.channel.SuccessHandler;
import com.telroren.pimenton.flutter.external.handler.ApplyMyOwnRoomHandler;
import com.telroren.pimenton.flutter.external.handler.ChooseMediaHandler;
import com.telroren.pimenton.flutter.external.handler.EditRoomCoverHandler;
import com.telroren.pimenton.flutter.external.handler.GetEnvHandler;
import com.telroren.pimenton.flutter.external.handler.GetRequestHeaderHandler;
import com.telroren.pimenton.flutter.external.handler.GetUserInfoHandler;
import com.telroren.pimenton.flutter.external.handler.HideLoadingHandler;
import com.telroren.pimenton.flutter.external.handler.HideToastHandler;
import com.telroren.pimenton.flutter.external.handler.LogHandler;
import com.telroren.pimenton.flutter.external.handler.OpenNativeRouteHandler;
import com.telroren.pimenton.flutter.external.handler.ShowLoadingHandler;
import com.telroren.pimenton.flutter.external.handler.ShowToastHandler;
import com.telroren.pimenton.flutter.external.handler.TrackHandler;
import com.telroren.pimenton.flutter.external.handler.UploadFileHandler;
import com.telroren.wtp.log.LoggerFacade;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class FlutterCoreService implements FlutterCore, MethodCallHandler {
  /**
   * Prototypes keyed by name: calls never run them directly but copy their class and callback.
   * initialize puts every entry, and calling it again replaces them with new instances.
   */
  private final Map<String, BaseHandler> handlers = new HashMap<>();
  private final FlutterRouterImpl router = new FlutterRouterImpl();
  /**
   * Handlers started but not yet replied; this class locks on the queue around each add and
   * remove.
   */
  private final TaskQueue taskQueue = new TaskQueue();

  private volatile static FlutterCoreService instance = null;

  private FlutterCoreService() {

  }

  public static FlutterCoreService getInstance() {
    if (instance == null) {
      //只有在instance为null，并创建对象的时候才需要加锁，性能有一点提升
      synchronized (FlutterCoreService.class) {
        //有可能，另一个线程之前已经创建过对象了，所以，需要进行判空
        if (instance == null) {
          instance = new FlutterCoreService();
        }
      }
    }

    return instance;
  }

  @Override
  public void preload(Activity activity) {
    router.startPreload(activity);
  }

  @Override
  public String openPage(String pageName, JSONObject args) {
    return router.openPage(pageName, args);
  }

  @Override
  public String openPageWithoutArgs(String pageName) {
    return router.openPageWithoutArgs(pageName);
  }

  @Override
  public void configure(JSONObject args) {
    router.configure(args);
  }

  /**
   * Reaches only the table's prototypes; instances created in invokeHandler copy the callback at
   * creation. A null callback is ignored, and anything thrown while iterating is logged, not
   * propagated.
   */
  public void attachCallback(ApiTask.TaskCallback callback) {
    if (handlers == null) {
      return;
    }

    if (callback == null) {
      return;
    }

    try {
      for (Map.Entry<String, BaseHandler> entry : handlers.entrySet()) {
        BaseHandler handler = entry.getValue();
        if (handler != null) {
          handler.setCallback(callback);
        }
      }
    } catch (Throwable e) {
      LoggerFacade.logErrorMessage("FlutterCoreService", e.getLocalizedMessage());
    }
  }

  /**
   * Bad JSON, an unknown key, a failed reflective copy or a throwing execute all answer
   * notImplemented; otherwise result.success is sent when the handler calls its result callback.
   */
  public void invokeHandler(MethodCall call, MethodChannel.Result result, String defaultHandlerName,
                            TaskQueue taskQueue) {
    // 处理参数
    JSONObject args;

    try {
      // Example: the string {"callbackId":"7"} parses to a JSONObject with callbackId 7, a Map is
      // wrapped as is, and any other type, such as a List, leaves args null.
      if (call.arguments == null) {
        args = null;
      } else {
        if (call.arguments instanceof String) {
          args = new JSONObject((String) call.arguments);
        } else if (call.arguments instanceof Map) {
          args = new JSONObject((Map) call.arguments);
        } else {
          args = null;
        }
      }

      // Stays -1 when args are null or lack callbackId.
      String callbackId = "-1";

      // 获取回调id
      if (args != null && args.has("callbackId")) {
        callbackId = args.getString("callbackId");
      }

      // The entry supplies only a class and a callback; that class needs a no-argument constructor
      // for the reflective copy below, or the call ends in notImplemented.
      BaseHandler methodHandler = this.handlers.get(defaultHandlerName);

      // 根据方法名找到处理方法，如果不存在，返回notImplemented
      if (methodHandler == null) {
        // Example: method foo maps to FlutterMethodHandlerFoo, which is not in the table.
        result.notImplemented();
        return;
      }

      // Each call runs on a fresh handler of the name's class (with the table entry's app callback),
      // so calls that overlap keep their own callbackId, args and reply.
      final BaseHandler handler = methodHandler.getClass().getDeclaredConstructor().newInstance();
      handler.setCallback(methodHandler.getCallback());

      // Stays pending until onResult removes it. If execute throws, the task is removed where
      // execute is called.
      synchronized (taskQueue) {
        taskQueue.addTask(handler);
      }

      // 给BaseHandler设置参数
      handler.setMethod(call.method);
      handler.setCallbackId(callbackId);
      handler.setArgs(args);

      // 给BaseHandler设置回调
      handler.setResultCallback(new BaseHandler.ResultCallback() {
        @Override
        public void onResult(BaseHandler api, JSONObject callBack) {
          synchronized (taskQueue) {
            taskQueue.removeTask(api);
          }

          // Replies with the callback JSON as text, so the Dart side receives a string it must
          // decode.
          result.success(callBack.toString());
        }
      });
      try {
        handler.execute();
      } catch (Exception e) {
        synchronized (taskQueue) {
          taskQueue.removeTask(handler);
        }
        // Rethrown after removal so the outer catch answers notImplemented.
        throw e;
      }
    } catch (Exception e) {
      // 处理回调
      result.notImplemented();
    }
  }

  @Override
  public void initialize(String channel, Application application, InitCallback callback) {
    // Set before the engine starts so core calls arriving once the channels attach reach this
    // dispatcher.
    router.channels.setCoreHandler(this);

    // Keys follow onMethodCall's naming: Dart method close looks up FlutterMethodHandlerClose.
    handlers.put("FlutterMethodHandlerClose", new CloseHandler());
    handlers.put("FlutterMethodHandlerGetSystemInfo", new DeviceInfoHandler());
    handlers.put("FlutterMethodHandlerTryFlutterMixedMode", new SuccessHandler());
    handlers.put("FlutterExternalMethodHandlerApplyMyOwnRoom", new ApplyMyOwnRoomHandler());
    handlers.put("FlutterExternalMethodHandlerChooseMedia", new ChooseMediaHandler());
    handlers.put("FlutterExternalMethodHandlerEditRoomCover", new EditRoomCoverHandler());
    handlers.put("FlutterExternalMethodHandlerGetEnv", new GetEnvHandler());
    handlers.put("FlutterExternalMethodHandlerGetRequestHeader", new GetRequestHeaderHandler());
    handlers.put("FlutterExternalMethodHandlerHideLoading", new HideLoadingHandler());
    handlers.put("FlutterExternalMethodHandlerHideToast", new HideToastHandler());
    handlers.put("FlutterExternalMethodHandlerOpenNativeRoute", new OpenNativeRouteHandler());
    handlers.put("FlutterExternalMethodHandlerShowLoading", new ShowLoadingHandler());
    handlers.put("FlutterExternalMethodHandlerShowToast", new ShowToastHandler());
    handlers.put("FlutterExternalMethodHandlerUploadFile", new UploadFileHandler());
    handlers.put("FlutterExternalMethodHandlerGetUserInfo", new GetUserInfoHandler());
    handlers.put("FlutterExternalMethodHandlerTrack", new TrackHandler());
    handlers.put("FlutterExternalMethodHandlerLog", new LogHandler());

    // A null InitCallback is tolerated; a null error means onComplete, and any other goes to
    // onError.
    router.initEngine(application, new FlutterRouterImpl.EngineCallback() {
      @Override
      public void onEngineReady(io.flutter.embedding.engine.FlutterEngine engine, Error error) {
        if (callback != null) {
          if (error == null) {
            callback.onComplete();
          } else {
            callback.onError(error);
          }
        }
      }
    });
  }

  @Override
  public void registerHandler(MethodCallHandler handler) {
    // Handler for the external channel; dispatch reads it per call, so it may be set before or
    // after the engine attaches.
    router.channels.setExternalHandler(handler);
  }

  @Override
  public void onMethodCall(MethodCall call, MethodChannel.Result result) {
    LoggerFacade.logTagMessage("FlutterCoreChannelHandler onMethodCall name: " + call.method);

    // Null or empty method names skip the lookup.
    if (TextUtils.isEmpty(call.method)) {
      result.notImplemented();
    } else {
      // Capitalizes only the first letter: getSystemInfo gives key
      // FlutterMethodHandlerGetSystemInfo.
      String methodName = call.method.substring(0, 1).toUpperCase() + call.method.substring(1);
      String defaultHandlerName = "FlutterMethodHandler" + methodName;
      invokeHandler(call, result, defaultHandlerName, taskQueue);
    }
  }
}
