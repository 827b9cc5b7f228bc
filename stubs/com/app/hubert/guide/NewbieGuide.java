// Stand-in for NewbieGuide's entry class (com.github.huburt-Hu:NewbieGuide, JitPack only):
// with(activity) starts a guide builder.
package com.app.hubert.guide;

import android.app.Activity;

import com.app.hubert.guide.core.Builder;

public class NewbieGuide {

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }
}
