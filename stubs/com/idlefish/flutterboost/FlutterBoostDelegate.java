// Stands in for com.idlefish.flutterboost.FlutterBoostDelegate (A = pushNativeRoute, Z = pushFlutterRoute, Code = popRoute).
package com.idlefish.flutterboost;

public interface FlutterBoostDelegate {
    void A(FlutterBoostRouteOptions options);

    void Z(FlutterBoostRouteOptions options);

    boolean Code(FlutterBoostRouteOptions options);
}
