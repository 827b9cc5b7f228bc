// Stand-in for NewbieGuide's GuidePage (com.github.huburt-Hu:NewbieGuide, JitPack only; the code
// calls it under its obfuscated names): one page of a guide, a layout over a background colour.
package com.app.hubert.guide.model;

import com.app.hubert.guide.listener.OnLayoutInflatedListener;

public class Code_2 {
    public int layoutRes;
    public int[] clickToDismissIds;
    public int backgroundColor;
    public boolean everywhereCancelable = true;
    public OnLayoutInflatedListener onLayoutInflated;

    /** newInstance */
    public static Code_2 t() {
        return new Code_2();
    }

    /** setLayoutRes */
    public Code_2 y(int layoutRes, int... clickToDismissIds) {
        this.layoutRes = layoutRes;
        this.clickToDismissIds = clickToDismissIds;
        return this;
    }

    /** setBackgroundColor */
    public Code_2 u(int color) {
        backgroundColor = color;
        return this;
    }

    /** setEverywhereCancelable */
    public Code_2 w(boolean cancelable) {
        everywhereCancelable = cancelable;
        return this;
    }

    /** setOnLayoutInflatedListener */
    public Code_2 z(OnLayoutInflatedListener listener) {
        onLayoutInflated = listener;
        return this;
    }
}
