// Stand-in for NewbieGuide's entry class NewbieGuide (com.github.huburt-Hu:NewbieGuide, JitPack
// only), under the name the code imports: with(activity) starts a guide builder.
package lib.guide.ui.core;

import android.app.Activity;

import com.app.hubert.guide.core.Code_2;

public class GuideLauncher {

    public static Code_2 with(Activity activity) {
        return new Code_2(activity);
    }
}
