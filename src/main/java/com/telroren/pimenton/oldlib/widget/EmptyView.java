package com.telroren.pimenton.oldlib.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * What a list shows when it has no items: an optional picture (0 for none) above a line of text,
 * centred in the list when fillParent is true.
 */
public class EmptyView extends LinearLayout {

    public EmptyView(Context context, int imageRes, String text, boolean fillParent) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                fillParent ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT));
        if (imageRes != 0) {
            ImageView image = new ImageView(context);
            image.setImageResource(imageRes);
            addView(image);
        }
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(Color.parseColor("#FF999999"));
        textView.setGravity(Gravity.CENTER);
        addView(textView);
    }
}
