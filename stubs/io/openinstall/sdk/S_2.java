// Stand-in for an OpenInstall SDK internal ad-id fetcher (vendor jar, not served): finds no id.
package io.openinstall.sdk;

import android.content.Context;

public final class S_2 {
    private S_2() {
    }

    public static Code_2 Code(Context context) {
        return null;
    }

    public static final class Code_2 {
        private final String id;

        Code_2(String id) {
            this.id = id;
        }

        public String Code() {
            return id;
        }
    }
}
