/*
 * Placeholder for an empty list. It shows the list-empty icon and either the caller's tips or the
 * default empty-list string. Clicks on its root are passed to the status click listener together
 * with this view's id.
 */
package com.telroren.listframe.statusview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.telroren.listframe.R;
import androidx.annotation.NonNull;

public class EmptyStatusView extends BaseStatusView {

    protected boolean clickable = true;

    public EmptyStatusView() {
        this("");
    }

    public EmptyStatusView(String tips) {
        super(tips);
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        // Both clickable and the listener are checked when the view is bound. setClickable, or a
        // listener that arrives after binding, only affects views bound later.
        if (clickable) {
            if (getStatusClickListener() != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getStatusClickListener().onStatusClick(v, getId());
                    }
                });
            }
        }
    }

    @Override
    public void showState(boolean show, Bundle arguments) {
        // A tips value in arguments replaces the stored tips and stays for later calls. When show
        // is false, only tips is updated. When show is true, iconView and messageView must already
        // have been bound.
        if (arguments != null) {
            tips = arguments.getString(KEY_TIPS, tips);
        }
        if (show) {
            iconView.setImageResource(R.drawable.x_icon_list_empty);
            if (TextUtils.isEmpty(tips)) {
                messageView.setText(R.string.empty_list);
            } else {
                messageView.setText(tips);
            }
        }
    }

    @NonNull
    @Override
    public String getId() {
        return "internal_status_empty";
    }

    /**
     * 设置点击是否响应.
     */
    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

}
