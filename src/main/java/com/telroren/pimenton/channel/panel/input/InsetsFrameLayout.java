package com.telroren.pimenton.channel.panel.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.FrameLayout;

/**
 * The root of an input panel: it keeps its content above the keyboard and the navigation bar by
 * taking their height as bottom padding.
 */
public class InsetsFrameLayout extends FrameLayout {

    public InsetsFrameLayout(Context context) {
        super(context);
    }

    public InsetsFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), insets.getSystemWindowInsetBottom());
        return insets;
    }
}
