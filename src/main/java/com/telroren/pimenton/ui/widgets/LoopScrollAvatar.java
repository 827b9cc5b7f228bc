package com.telroren.pimenton.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A row of overlapping avatars (its binding adapter sets nothing yet). */
public class LoopScrollAvatar extends LinearLayout {

    public LoopScrollAvatar(Context context) {
        super(context);
    }

    public LoopScrollAvatar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
