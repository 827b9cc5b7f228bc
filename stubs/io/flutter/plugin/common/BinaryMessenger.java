// Stands in for io.flutter.plugin.common.BinaryMessenger of the Flutter engine: the host side that routes calls from Dart to the channel handlers.
package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.Map;

import O.Code.O.Code.f;
import O.Code.O.Code.g;

public class BinaryMessenger {
    private final Map<String, g.Handler> handlers = new HashMap<>();

    public void setHandler(String channel, g.Handler handler) {
        handlers.put(channel, handler);
    }

    /** Delivers a call from the Dart side to the channel's handler; no handler answers notImplemented. */
    public void send(String channel, String method, Object arguments, g.O_2 result) {
        g.Handler handler = handlers.get(channel);
        if (handler == null) {
            result.Z();
        } else {
            handler.onMethodCall(new f(method, arguments), result);
        }
    }
}
