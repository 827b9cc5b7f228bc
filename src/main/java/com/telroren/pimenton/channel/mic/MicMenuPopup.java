/*
 * Builds a seat popup menu from a bit mask. The constructor adds text rows in a fixed order, one
 * for each set bit, except that bits 4 and 0x10 share a single row. Each row dismisses the popup
 * and then runs its callback action with the seat position. getPopupWidth measures the rows, so a
 * caller can work out placement before showing the popup.
 */
package com.telroren.pimenton.channel.mic;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The menu over an empty or locked seat. mask bits: 1 lock, 2 unlock, 4 take the seat (auto-up),
 * 8 take the seat (queue mode), 0x10 take the seat (free mode), 0x20 embrace a user onto it.
 */
public class MicMenuPopup extends PopupWindow {

    private final LinearLayout content;

    public MicMenuPopup(Activity activity, int mask, MicActionCallback callback, int pos) {
        super(activity);
        content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        if ((mask & 1) != 0) {
            addItem("锁麦", () -> callback.lockMic(pos));
        }
        if ((mask & 2) != 0) {
            addItem("解锁", () -> callback.unlockMic(pos));
        }
        // Bits 4 and 0x10 share one row, so setting both adds a single 上麦 entry; if bit 8 is also
        // set, two 上麦 rows appear, leading to different callbacks.
        if ((mask & 4) != 0 || (mask & 0x10) != 0) {
            addItem("上麦", () -> callback.onMicSlotClick(pos));
        }
        if ((mask & 8) != 0) {
            addItem("上麦", () -> callback.onUpMic(pos));
        }
        if ((mask & 0x20) != 0) {
            addItem("抱人上麦", () -> callback.pickMic(pos));
        }
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // With a background set, touching outside and focusability let an outside tap or the back
        // key dismiss the popup.
        setOutsideTouchable(true);
        setFocusable(true);
    }

    private void addItem(String text, Runnable action) {
        TextView item = new TextView(content.getContext());
        item.setText(text);
        item.setTextColor(Color.BLACK);
        item.setPadding(24, 16, 24, 16);
        item.setOnClickListener(v -> {
            // The menu closes before the action runs, so one tap fires the action at most once per
            // showing.
            dismiss();
            action.run();
        });
        content.addView(item);
    }

    public int getPopupWidth() {
        // UNSPECIFIED lets the rows take their natural width; with mask 0 no rows exist and the
        // width is 0.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return content.getMeasuredWidth();
    }
}
