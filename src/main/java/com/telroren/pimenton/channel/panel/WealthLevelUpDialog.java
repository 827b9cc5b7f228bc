/*
 * Shows a centered dialog announcing a wealth level upgrade carried by a RichV3PopNotify. Its text
 * depends on whether the upgrade is the viewer's own, and it shows an animation image loaded from
 * the notification's URL, a close button and a button that opens the target user's detail page.
 * Views are bound in the constructor. show() schedules an automatic dismiss after 13000 ms through
 * BaseApp, and the dismiss listener cancels that task, so a pending timer is dropped once the
 * dialog closes by any path.
 */
package com.telroren.pimenton.channel.panel;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.protocol.msg.RichV3PopNotify;
import com.telroren.pimenton.router.ActToActManager;
import com.telroren.pimenton.ui.image.ImageLoader2;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.config.AppConfig;
import com.telroren.pimenton.utils.BaseApp;
import com.telroren.wtp.log.LoggerFacade;
import com.telroren.wtp.util.ServiceLocator;

import java.util.HashMap;
import java.util.Map;

/**
 * 财富等级升级弹窗
 */
public class WealthLevelUpDialog extends Dialog {
    private final RichV3PopNotify popNotify;
    private final boolean isSelf;
    private static final String logTag = "WealthLevelUpDialog";
    /**
     * Held as a single Runnable instance, so each cancelTask call refers to the exact object that
     * was passed to postTaskDelayed.
     */
    private final Runnable dismissTask = this::dismiss;
    private ImageView animView;
    private View bgView;

    public WealthLevelUpDialog(@NonNull Context context, @NonNull RichV3PopNotify richV3PopNotify, boolean isFromSelf) {
        super(context, R.style.ShareDialog);
        this.popNotify = richV3PopNotify;
        this.isSelf = isFromSelf;
        setupWindow();
    }

    private void setupWindow() {
        setContentView(R.layout.dialog_wealth_level_up_lay);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        bindViews();
    }

    private void onPrivilegeClick(View view) {
        Map<String, Object> params = new HashMap<>();
        // The detail URL is built from the target user id plus whether that id equals the current
        // user's id; TextUtils.equals also returns true for two nulls. The dialog stays open and
        // its timer keeps running.
        params.put("callborad_webUrl", AppConfig.getRichDetailUrl(popNotify.getTargetUserId(), TextUtils.equals(ServiceCenter.getService(IUserModule.class).getUserId(), popNotify.getTargetUserId())));
        params.put("callborad_native", false);
        ActToActManager.navigateToUrlWithParams("/common/CallboradWebViewActivity", params);
    }

    private void onDismissed(DialogInterface dialogInterface) {
        try {
            // Errors while cancelling the timer are logged instead of propagating out of the
            // dismiss callback.
            BaseApp.cancelTask(dismissTask);
        } catch (Exception e) {
            LoggerFacade.logWtfWithThrowable(logTag, "dismiss error", e);
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    protected void bindViews() {
        final TextView tvDesc = findViewById(R.id.tv_wealth_level_desc);
        animView = findViewById(R.id.svg_wealth_up_anima);
        bgView = findViewById(R.id.wealthLevelDialogBg);
        findViewById(R.id.iv_close_dialog).setOnClickListener(view -> onCloseClick(view));
        findViewById(R.id.iv_watch_privilege).setOnClickListener(view -> onPrivilegeClick(view));
        // For the viewer's own upgrade only the sub name is formatted in; for anyone else the
        // target user name comes first, then the sub name.
        tvDesc.setText(isSelf ?
                ServiceLocator.getContext().getString(R.string.voice_wealth_up_master_desc, popNotify.getSubName()) :
                ServiceLocator.getContext().getString(R.string.voice_wealth_up_custom_desc, popNotify.getTargetUserName(), popNotify.getSubName())
        );
        // Calling setOnDismissListener again elsewhere would replace this listener and drop the
        // timer cancellation.
        setOnDismissListener(dialogInterface -> onDismissed(dialogInterface));
        ImageLoader2.loadImage(popNotify.getUpgradeAnimationUrl(), animView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void show() {
        super.show();
        // Cancelling before posting restarts the timer rather than stacking tasks. For example,
        // shown at 0 s and again at 5 s, the dialog closes at 18 s.
        BaseApp.cancelTask(dismissTask);
        BaseApp.postTaskDelayed(dismissTask, 13000L);
    }
}
