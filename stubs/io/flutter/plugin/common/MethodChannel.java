// Stands in for io.flutter.plugin.common.MethodChannel of the Flutter engine.
package io.flutter.plugin.common;

/** A named channel on a messenger; setMethodCallHandler sets the handler that receives the calls sent to the name. */
public final class MethodChannel {
    /** The reply to one call. */
    public interface Result {
        void success(Object result);

        void notImplemented();
    }

    /** Receives the calls sent to the channel. */
    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setHandler(name, handler);
    }
}
