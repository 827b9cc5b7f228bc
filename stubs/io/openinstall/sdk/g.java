// Stand-in for the OpenInstall SDK's clipboard parser (vendor jar, not served): a clip carries none
// of the SDK's marks.
package io.openinstall.sdk;

import android.content.ClipData;

public final class g {
    private g() {
    }

    /** Null for a missing or empty clip. */
    public static g Code(ClipData data) {
        if (data == null || data.getItemCount() == 0) {
            return null;
        }
        return new g();
    }

    public boolean a(int mark) {
        return false;
    }
}
