package com.telroren.pimenton.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

/** The action-bar form of the title row (back, title, end view). */
public class TelrorenActionBar extends TitleBar {

    public TelrorenActionBar(Context context) {
        super(context);
    }

    public TelrorenActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TelrorenActionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
