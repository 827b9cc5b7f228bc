// Stand-in for FlycoTabLayout's OnTabSelectListener (JitPack only, not served by Maven).
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
