/*
 * Builds its three children in code inside a FrameLayout, with every constructor chaining to the
 * three-argument one. The back image is a 44dp square at the start, and the title is a single line
 * centred over the whole bar. The end text view starts hidden, and setRightVisible shows or hides
 * it.
 */
package com.telroren.pimenton.ui.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.telroren.pimenton.ui.util.DensityUtils;
import com.telroren.pimenton.ui.util.UiUtils;

/**
 * A screen's title row: a back button at the start that finishes the screen, the title in the
 * middle and an optional view at the end.
 */
public class TitleBar extends FrameLayout {

    private final ImageView backView;
    private final TextView titleView;
    private final TextView rightView;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 44dp in pixels at the screen's density. At density 3 that is 44*3+0.5 = 132.5, which
        // rounds down to 132 px.
        int size = DensityUtils.dp2px(context, 44);
        backView = new ImageView(context);
        backView.setScaleType(ImageView.ScaleType.CENTER);
        // The context is read when the click happens and handed to UiUtils.finishActivity.
        backView.setOnClickListener(v -> UiUtils.finishActivity(getContext()));
        addView(backView, new LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));

        titleView = new TextView(context);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setSingleLine(true);
        // Centred in the whole bar, not between the back and end views, so a long title can run
        // under them.
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        rightView = new TextView(context);
        rightView.setTextColor(Color.BLACK);
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // GONE takes no space until setRightVisible(true).
        rightView.setVisibility(View.GONE);
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Same as setTitle.
     */
    public void setTitleText(String title) {
        setTitle(title);
    }

    /**
     * Until this is called, the back view has no image but still takes its 44dp and still responds
     * to clicks.
     */
    public void setBackIcon(int resId) {
        backView.setImageResource(resId);
    }

    public void setRightVisible(boolean visible) {
        rightView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
