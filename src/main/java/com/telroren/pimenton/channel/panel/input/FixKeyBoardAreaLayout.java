package com.telroren.pimenton.channel.panel.input;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The area of an input panel that holds the input bar, stacked vertically above the keyboard or
 * the emotion tabs.
 */
public class FixKeyBoardAreaLayout extends LinearLayout {

    public FixKeyBoardAreaLayout(Context context) {
        this(context, null);
    }

    public FixKeyBoardAreaLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
