package com.telroren.pimenton.ui.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

/** A settings row: title, optional sub text at the end, and a switch shown once it is used. */
public class TelrorenSettingsListItem extends LinearLayout {

    private final TextView titleView;
    private final TextView subTextView;
    private final SwitchCompat switchView;

    public TelrorenSettingsListItem(Context context) {
        this(context, null);
    }

    public TelrorenSettingsListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        titleView = new TextView(context);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        subTextView = new TextView(context);
        subTextView.setTextColor(Color.GRAY);
        subTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        addView(subTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        switchView = new SwitchCompat(context);
        switchView.setVisibility(View.GONE);
        addView(switchView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setSubText(String text) {
        subTextView.setText(text);
    }

    public void setSwitchOn(boolean on) {
        switchView.setVisibility(View.VISIBLE);
        switchView.setChecked(on);
    }

    public boolean isSwitchOn() {
        return switchView.isChecked();
    }

    /** Told of every change of the switch, by the user or by setSwitchOn. */
    public void setOnSwitchStatusChangedListener(CompoundButton.OnCheckedChangeListener listener) {
        switchView.setVisibility(View.VISIBLE);
        switchView.setOnCheckedChangeListener(listener);
    }
}
