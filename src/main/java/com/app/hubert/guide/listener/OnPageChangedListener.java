/*
 * Single callback that reports a page change as an int index.
 */
package com.app.hubert.guide.listener;

public interface OnPageChangedListener {
    void onPageChanged(int index);
}
