// Stand-in for NewbieGuide's GuidePage (com.github.huburt-Hu:NewbieGuide, JitPack only): one page
// of a guide, a layout over a background colour.
package com.app.hubert.guide.model;

import com.app.hubert.guide.listener.OnLayoutInflatedListener;

/**
 * Unlike the library's GuidePage, this one has no highlight setters and exposes its settings as
 * public fields.
 */
public class GuidePage {
    public int layoutRes;
    public int[] clickToDismissIds;
    public int backgroundColor;
    public boolean everywhereCancelable = true;
    public OnLayoutInflatedListener onLayoutInflated;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage setLayoutRes(int layoutRes, int... clickToDismissIds) {
        this.layoutRes = layoutRes;
        this.clickToDismissIds = clickToDismissIds;
        return this;
    }

    public GuidePage setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public GuidePage setEverywhereCancelable(boolean cancelable) {
        everywhereCancelable = cancelable;
        return this;
    }

    public GuidePage setOnLayoutInflatedListener(OnLayoutInflatedListener listener) {
        onLayoutInflated = listener;
        return this;
    }
}
