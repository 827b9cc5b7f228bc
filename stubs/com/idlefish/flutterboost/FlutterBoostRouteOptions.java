// Stands in for com.idlefish.flutterboost.FlutterBoostRouteOptions (obfuscated names as the app calls them).
package com.idlefish.flutterboost;

import java.util.Map;

public class FlutterBoostRouteOptions {
    private final String pageName;
    private final Map<String, Object> arguments;
    private final String uniqueId;
    private final boolean opaque;

    private FlutterBoostRouteOptions(Builder b) {
        pageName = b.pageName;
        arguments = b.arguments;
        uniqueId = b.uniqueId;
        opaque = b.opaque;
    }

    /** pageName */
    public String Z() {
        return pageName;
    }

    /** arguments */
    public Map<String, Object> Code() {
        return arguments;
    }

    /** uniqueId */
    public String E() {
        return uniqueId;
    }

    /** opaque */
    public boolean A() {
        return opaque;
    }

    public static class Builder {
        private String pageName;
        private Map<String, Object> arguments;
        private String uniqueId;
        private boolean opaque = true;

        /** uniqueId */
        public Builder a(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        /** pageName */
        public Builder R(String pageName) {
            this.pageName = pageName;
            return this;
        }

        /** opaque */
        public Builder S(boolean opaque) {
            this.opaque = opaque;
            return this;
        }

        /** arguments */
        public Builder V(Map<String, Object> arguments) {
            this.arguments = arguments;
            return this;
        }

        /** build */
        public FlutterBoostRouteOptions W() {
            return new FlutterBoostRouteOptions(this);
        }
    }
}
