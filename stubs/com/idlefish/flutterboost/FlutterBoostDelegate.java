// Stands in for com.idlefish.flutterboost.FlutterBoostDelegate.
package com.idlefish.flutterboost;

public interface FlutterBoostDelegate {
    void pushNativeRoute(FlutterBoostRouteOptions options);

    void pushFlutterRoute(FlutterBoostRouteOptions options);

    /** The default leaves the pop to the container: false. */
    default boolean popRoute(FlutterBoostRouteOptions options) {
        return false;
    }
}
