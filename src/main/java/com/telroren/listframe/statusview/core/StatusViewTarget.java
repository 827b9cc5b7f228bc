package com.telroren.listframe.statusview.core;

import android.view.View;

/**
 * The content view that the status views stand in for.
 */
public class StatusViewTarget {

    private final View contentView;

    public StatusViewTarget(View contentView) {
        this.contentView = contentView;
    }

    void show(boolean show) {
        if (contentView != null) {
            contentView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
