// Stands in for io.flutter.plugin.common.MethodCall of the Flutter engine.
package io.flutter.plugin.common;

/** One call from Dart: the method name and its arguments (a JSON string, a Map or null). */
public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }
}
