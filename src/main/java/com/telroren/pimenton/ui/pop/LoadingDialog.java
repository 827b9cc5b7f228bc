/*
 * A modal waiting dialog built on the platform Dialog. The constructor applies the loading style,
 * inflates the waiting layout and looks up an optional tips label. Touches outside do not cancel
 * it, and the back key closes it only when the constructor allowed that.
 */
package com.telroren.pimenton.ui.pop;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telroren.pimenton.ui.R;

public class LoadingDialog extends Dialog {

    private TextView tipsView;
    private boolean canBackPressDismiss = false;
    protected Context context;


    /**
     * If the layout had no view with the tips id, findViewById returned null and this does
     * nothing.
     */
    public void showTips(String tips) {
        if (tipsView != null) {
            tipsView.setText(tips);
            tipsView.setVisibility(View.VISIBLE);
        }
    }

    protected void initViews() {
        setContentView(R.layout.wl_dialog_waiting_lay);
        tipsView = (TextView) findViewById(R.id.tv_loading_tips);
        setCanceledOnTouchOutside(false);
    }

    public LoadingDialog(@NonNull Context context) {
        this(context, true);
    }

    /**
     * The context and the back-press flag are assigned before initViews runs, so an override of
     * initViews can already read them.
     */
    public LoadingDialog(@NonNull Context context, boolean canBackPressDismiss) {
        super(context, R.style.dialog_loading_style);
        this.context = context;
        this.canBackPressDismiss = canBackPressDismiss;
        initViews();
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onBackPressed() {
        // With the flag false the back key is swallowed, so the dialog can only be closed by
        // calling dismiss.
        if (!canBackPressDismiss) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void show() {
        super.show();
    }
}
