/*
 * Shows why an account is blocked: a heading, a reason, an unblock time and a closing line, with
 * one confirm button. The texts are kept in fields, and refreshTexts copies each non-null one into
 * its view, so the setters and setBlockInfo work before or after show. The constructor order
 * matters because refreshTexts and bindListeners need the views that bindViews looks up after
 * setContentView. The confirm button only calls the registered listener and does not dismiss the
 * dialog itself.
 */
package com.telroren.pimenton.login.core.block;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telroren.pimenton.login.core.R;

/**
 * 账号已冻结
 *
 */
public class BlockHintDialog extends Dialog {
    private TextView confirmButton;
    /**
     * Null until set; a click on confirm then does nothing.
     */
    private OnOkClickListener okClickListener;

    private TextView headView;
    private TextView reasonView;
    private TextView openTimeView;
    private TextView endView;


    /**
     * A null text means not set, and refreshTexts then leaves that view's current text alone.
     */
    private String reasonText;
    private String openTimeText;
    private String endText;
    private String headText;

    public interface OnOkClickListener {
        void onOkClick();
    }

    public void setOnOkClickListener(OnOkClickListener okClick) {
        this.okClickListener = okClick;
    }

    public BlockHintDialog(@NonNull Context context) {
        super(context, R.style.AlertDialog);
        setContentView(R.layout.wl_main_login_block_hint_dialog);
        bindViews();
        refreshTexts();
        bindListeners();
    }

    /**
     * Reason and time are shown with fixed label prefixes; for example, reason x becomes the
     * reason label followed by x. Null fields are skipped, so passing null never clears a view.
     */
    @SuppressLint("SetTextI18n")
    private void refreshTexts() {
        if (headText!=null){
            headView.setText(headText);
        }
        if (reasonText!=null){
            reasonView.setText("封禁原因: " + reasonText);
        }
        if (openTimeText!=null){
            openTimeView.setText("解封时间: " + openTimeText);
        }
        if (endText!=null){
            endView.setText(endText);
        }
    }


    private void bindViews() {
        headView = findViewById(R.id.tvBlockHint1);
        reasonView = findViewById(R.id.tvBlockHint2);
        openTimeView = findViewById(R.id.tvBlockHint3);
        endView = findViewById(R.id.tvBlockHint4);
        confirmButton = findViewById(R.id.tvBlockConfirm);
    }

    private void bindListeners() {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (okClickListener != null) {
                    okClickListener.onOkClick();
                }
            }
        });
    }

    /**
     * A null bean is ignored. Otherwise all four fields are replaced, and any field that is null
     * in the bean keeps its previous view text.
     */
    public void setBlockInfo(BlockInfo blockBean) {
        if (blockBean!=null){
            this.headText = blockBean.getHead();
            this.reasonText = blockBean.getReason();
            this.openTimeText = blockBean.getOpenTime();
            this.endText = blockBean.getEnd();

            refreshTexts();
        }

    }
    public void setEnd(String end){
        this.endText = end;
        refreshTexts();
    }

    public void setOpenTime(String time){
        this.openTimeText = time;
        refreshTexts();
    }
    public void setHead(String hint){
        this.headText = hint;
        refreshTexts();
    }

    public void setReason(String reason){
        this.reasonText = reason;
        refreshTexts();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
