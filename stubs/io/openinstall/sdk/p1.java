// Stand-in for the OpenInstall SDK's core singleton (vendor jar, not served).
package io.openinstall.sdk;

import android.content.Context;

public final class p1 {
    private static final p1 INSTANCE = new p1();

    private p1() {
    }

    public static p1 Code() {
        return INSTANCE;
    }

    public boolean Z(Context context) {
        return false;
    }
}
