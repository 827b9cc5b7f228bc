/*
 * Placeholder for a network error. It shows a failure icon and message, taken either from the
 * bundle passed to showState or from built-in defaults. Clicks on its root are reported together
 * with this view's id.
 */
package com.telroren.listframe.statusview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.telroren.listframe.R;
import androidx.annotation.NonNull;

public class NetworkErrorStatusView extends BaseStatusView {

    public NetworkErrorStatusView() {
        this("");
    }

    public NetworkErrorStatusView(String tips) {
        super(tips);
    }


    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        // There is no clickable switch here. The click handler is attached whenever a status click
        // listener exists at bind time.
        if (getStatusClickListener() != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getStatusClickListener().onStatusClick(v, getId());
                }
            });
        }
    }

    @Override
    public void showState(boolean show, Bundle arguments) {
        // Unlike tips, drawableRes is not kept between calls. Suppose one call passes a drawable
        // id and a later call passes null arguments: the later call shows the default failure icon
        // again, while the earlier tips text stays.
        int drawableRes = 0;
        if (arguments != null) {
            tips = arguments.getString(KEY_TIPS, tips);
            drawableRes = arguments.getInt(KEY_DRAWABLE_ID, 0);
        }
        if (show) {
            if (drawableRes != 0) {
                iconView.setImageResource(drawableRes);
            } else {
                iconView.setImageResource(R.drawable.x_loading_failed);
            }

            if (TextUtils.isEmpty(tips)) {
                messageView.setText(R.string.no_network);
            } else {
                messageView.setText(tips);
            }
        }
    }

    @NonNull
    @Override
    public String getId() {
        return "internal_status_network_error";
    }
}
