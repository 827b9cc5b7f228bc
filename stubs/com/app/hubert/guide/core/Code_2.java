// Stand-in for NewbieGuide's Builder (com.github.huburt-Hu:NewbieGuide, JitPack only; obfuscated
// names as the code calls them): collects pages and shows them one after another over the activity.
package com.app.hubert.guide.core;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class Code_2 {
    final Activity activity;
    final List<com.app.hubert.guide.model.Code_2> pages = new ArrayList<>();
    String label;

    public Code_2(Activity activity) {
        this.activity = activity;
    }

    /** setLabel */
    public Code_2 V(String label) {
        this.label = label;
        return this;
    }

    /** addGuidePage */
    public Code_2 Code(com.app.hubert.guide.model.Code_2 page) {
        pages.add(page);
        return this;
    }

    /** show */
    public Controller P() {
        Controller controller = new Controller(this);
        controller.show();
        return controller;
    }
}
