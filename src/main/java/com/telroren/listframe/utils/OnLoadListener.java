/*
 * Callback pair for a list reaching its top or bottom edge, each given the view that scrolled.
 */
package com.telroren.listframe.utils;

import android.view.View;

public interface OnLoadListener {
    /**
     * 滑动到了顶部
     */
    void onLoadTop(View view);

    /**
     * 滑动到了底部
     */
    void onLoadBottom(View view);
}
