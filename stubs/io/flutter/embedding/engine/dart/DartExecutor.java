// Stands in for io.flutter.embedding.engine.dart.DartExecutor of the Flutter engine (e() = getBinaryMessenger()).
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

public class DartExecutor {
    private final BinaryMessenger messenger = new BinaryMessenger();

    public BinaryMessenger e() {
        return messenger;
    }
}
