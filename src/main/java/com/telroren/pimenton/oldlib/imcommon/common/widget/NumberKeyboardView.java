/*
 * Builds a four-by-three keypad in code and turns each tap into a listener call: confirm goes to
 * OnConfirmListener, and delete and the digits go to IOnKeyboardListener. The typed number lives
 * in a separate buffer that changes only through addInputChar and deleteInputChar. A tap never
 * changes the buffer itself, so the keyboard listener must call those methods for getInputStr to
 * follow the keys. show and hide only switch the view's visibility.
 */
package com.telroren.pimenton.oldlib.imcommon.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A digit keypad (1-9, delete, 0, confirm) for typing a number such as a gift count. Keys go to
 * the keyboard listener, which decides what to add or delete; confirm goes to the confirm
 * listener.
 */
public class NumberKeyboardView extends LinearLayout {

    public interface IOnKeyboardListener {
        void onDeleteKeyEvent();

        void onInsertKeyEvent(String key);

        void onCancel();
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    private static final String DELETE = "删除";
    private static final String CONFIRM = "确定";
    /**
     * Rows run from top to bottom, and the two bottom-corner labels are also how onKey tells
     * delete and confirm apart from the digits.
     */
    private static final String[][] KEYS = {{"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {DELETE, "0", CONFIRM}};

    private final StringBuilder input = new StringBuilder();
    private IOnKeyboardListener keyboardListener;
    private OnConfirmListener confirmListener;

    public NumberKeyboardView(Context context) {
        this(context, null);
    }

    public NumberKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(0xFFF2F2F2);
        for (String[] row : KEYS) {
            LinearLayout line = new LinearLayout(context);
            for (String key : row) {
                TextView button = new TextView(context);
                button.setText(key);
                button.setTextColor(0xFF282828);
                button.setTextSize(18);
                button.setGravity(Gravity.CENTER);
                // 48 dp converted to pixels, so a density of 3 gives 144.
                button.setMinHeight((int) (48 * getResources().getDisplayMetrics().density));
                // Each lambda captures its own label, which is the value onKey receives for that
                // key.
                button.setOnClickListener(v -> onKey(key));
                // A width of 0 with weight 1 splits each row into three keys of equal width.
                line.addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private void onKey(String key) {
        // Confirm reaches its listener even when no keyboard listener is set, while digit and
        // delete taps are dropped without one.
        if (CONFIRM.equals(key)) {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        } else if (keyboardListener != null) {
            if (DELETE.equals(key)) {
                keyboardListener.onDeleteKeyEvent();
            } else {
                keyboardListener.onInsertKeyEvent(key);
            }
        }
    }

    public void setIOnKeyboardListener(IOnKeyboardListener listener) {
        this.keyboardListener = listener;
    }

    public void setConfirmListener(OnConfirmListener listener) {
        this.confirmListener = listener;
    }

    public void addInputChar(String key) {
        // A null key is ignored, so the buffer never gets the text "null" appended.
        if (key != null) {
            input.append(key);
        }
    }

    public void deleteInputChar() {
        // Delete on an empty buffer does nothing, and otherwise removes the last digit, so "12"
        // becomes "1".
        if (input.length() > 0) {
            input.deleteCharAt(input.length() - 1);
        }
    }

    public String getInputStr() {
        return input.toString();
    }

    /** Starts again from an empty number. */
    public void setDefaultInputStr() {
        // Setting the length to 0 empties the buffer in place, so the next addInputChar starts a
        // new number.
        input.setLength(0);
    }

    public void show(Context context) {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
