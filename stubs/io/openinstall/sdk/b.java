// Stand-in for an OpenInstall SDK internal device-id fetcher (vendor jar, not served): finds no id.
package io.openinstall.sdk;

import android.content.Context;

public class b {
    public void A(Context context) {
    }

    public String Code() {
        return null;
    }
}
