// Stands in for io.flutter.plugin.common.MethodChannel of the Flutter engine (obfuscated names as the app calls them).
package io.flutter.plugin.common;

/** A named channel on a messenger; V sets the handler that receives the calls sent to the name. */
public final class MethodChannel {
    /** MethodChannel.Result: Code = success, Z = notImplemented. */
    public interface O_2 {
        void Code(Object result);

        void Z();
    }

    /** MethodChannel.MethodCallHandler. */
    public interface Handler {
        void onMethodCall(MethodCall call, O_2 result);
    }

    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /** setMethodCallHandler. */
    public void V(Handler handler) {
        messenger.setHandler(name, handler);
    }
}
