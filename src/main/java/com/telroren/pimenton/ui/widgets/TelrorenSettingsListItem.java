package com.telroren.pimenton.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.telroren.pimenton.ui.R;

/**
 * A settings row: title (attribute title), optional sub text at the end, and a switch shown once it
 * is used. A tap on the row, the switch included, flips a shown switch as the user's change and then
 * runs the row's click.
 */
public class TelrorenSettingsListItem extends LinearLayout {

    private final TextView titleView;
    private final TextView subTextView;
    private final SwitchCompat switchView;
    private CompoundButton.OnCheckedChangeListener switchListener;

    public TelrorenSettingsListItem(Context context) {
        this(context, null);
    }

    public TelrorenSettingsListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        setPadding(padding, 0, padding, 0);
        setMinimumHeight(3 * padding);
        titleView = new TextView(context);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TelrorenSettingsListItem);
        titleView.setText(typedArray.getText(R.styleable.TelrorenSettingsListItem_title));
        typedArray.recycle();
        subTextView = new TextView(context);
        subTextView.setTextColor(Color.GRAY);
        subTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        addView(subTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setClickable(true);
        switchView = new SwitchCompat(context);
        switchView.setVisibility(View.GONE);
        // Not clickable, so a tap on the switch goes to the row.
        switchView.setClickable(false);
        addView(switchView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public boolean performClick() {
        if (switchView.getVisibility() == View.VISIBLE) {
            switchView.toggle();
        }
        return super.performClick();
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setSubText(String text) {
        subTextView.setText(text);
    }

    /** Sets the switch without telling the listener: only the user's changes are reported. */
    public void setSwitchOn(boolean on) {
        switchView.setVisibility(View.VISIBLE);
        switchView.setOnCheckedChangeListener(null);
        switchView.setChecked(on);
        switchView.setOnCheckedChangeListener(switchListener);
    }

    public boolean isSwitchOn() {
        return switchView.isChecked();
    }

    /** Told of each change of the switch by the user (not of those by setSwitchOn). */
    public void setOnSwitchStatusChangedListener(CompoundButton.OnCheckedChangeListener listener) {
        switchListener = listener;
        switchView.setVisibility(View.VISIBLE);
        switchView.setOnCheckedChangeListener(listener);
    }
}
