// Stands in for the holder of FlutterBoostDelegate's default methods (FlutterBoostDelegate$-CC): the default popRoute.
package com.idlefish.flutterboost;

public final class i0 {
    private i0() {
    }

    /** The default popRoute leaves the pop to the container: false. */
    public static boolean Code(FlutterBoostDelegate delegate, FlutterBoostRouteOptions options) {
        return false;
    }
}
