// Stand-in for the OpenInstall SDK's referrer-authority constants (vendor jar, not served). The
// vendor's values are not known, so no referrer authority matches them.
package io.openinstall.sdk;

public final class d1 {
    public static final String d = "";
    public static final String e = "";
    public static final String f = "";
    public static final String g = "";
    public static final String h = "";
    public static final String i = "";

    private d1() {
    }
}
