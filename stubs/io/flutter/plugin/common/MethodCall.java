// Stands in for io.flutter.plugin.common.MethodCall of the Flutter engine (obfuscated name as the app calls it).
package io.flutter.plugin.common;

/** One call from Dart: the method name (Code) and its arguments (A: a JSON string, a Map or null). */
public final class MethodCall {
    public final String Code;
    public final Object A;

    public MethodCall(String method, Object arguments) {
        this.Code = method;
        this.A = arguments;
    }
}
