package com.telroren.pimenton.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view for text whose image spans load after it is set. */
public class AsyncSpanTextView extends AppCompatTextView {

    public AsyncSpanTextView(Context context) {
        super(context);
    }

    public AsyncSpanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AsyncSpanTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
