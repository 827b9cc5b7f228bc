/*
 * Shared base for status placeholders that show an icon and a message. createView inflates one of
 * two layouts depending on nested. onViewCreated then finds the icon and message views and applies
 * any StatusViewParams to the inner container. setNested and setParams only take effect if they
 * are called before the view is created and bound. Subclasses read tips and a drawable id from the
 * bundle keys declared here.
 */
package com.telroren.listframe.statusview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telroren.listframe.R;
import com.telroren.listframe.statusview.core.StatusView;
import androidx.annotation.NonNull;

public abstract class BaseStatusView extends StatusView {

    public final static String KEY_DRAWABLE_ID = "key_drawable_id";

    public final static String KEY_TIPS = "key_tips";

    protected String tips;

    protected ImageView iconView;

    protected TextView messageView;

    protected StatusViewParams params;

    protected boolean nested = false;

    public BaseStatusView(String tips) {
        this.tips = tips;
    }

    @Override
    public int getLayoutRes() {
        // Always returns the non-nested layout. The nested flag only affects which layout
        // createView inflates.
        return R.layout.status_list_view_empty;
    }

    public void setNested(boolean nested) {
        this.nested = nested;
    }

    protected void bindViews(View rootView) {
        // A null root skips binding, so iconView and messageView keep whatever values they held
        // before.
        if (rootView == null) {
            return;
        }
        iconView = rootView.findViewById(R.id.iv_status_empty);
        messageView = rootView.findViewById(R.id.tv_status_empty);
        if (params != null) {
            params.applyTo(rootView.findViewById(R.id.status_inner_view));
        }
    }

    @NonNull
    @Override
    public View createView(@NonNull ViewGroup info) {
        // Inflates with attachToRoot false. The parent supplies layout params, but the view is not
        // added to it here.
        return LayoutInflater.from(info.getContext()).inflate(
                nested ? R.layout.nested_status_view_empty : R.layout.status_list_view_empty, info, false);
    }

    @Override
    public void onViewCreated(@NonNull View rootView) {
        bindViews(rootView);
    }

    public void setParams(StatusViewParams params) {
        this.params = params;
    }
}
