/*
 * Callbacks taking a tab position: one for selection, one for reselection.
 */
package com.flyco.tablayout.listener;

/**
 * Tab位置回调
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
