// Stands in for io.flutter.embedding.android.FlutterActivityLaunchConfigs of the Flutter engine.
package io.flutter.embedding.android;

public class FlutterActivityLaunchConfigs {
    public enum BackgroundMode { opaque, transparent }
}
