// Stand-in for the OpenInstall SDK's link-host validator (vendor jar, not served): with no app key
// configured no host is the app's link host.
package io.openinstall.sdk;

public final class r {
    private r() {
    }

    public static boolean A(String host) {
        return false;
    }
}
