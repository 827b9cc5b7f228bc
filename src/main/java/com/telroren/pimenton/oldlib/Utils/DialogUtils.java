package com.telroren.pimenton.oldlib.Utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telroren.pimenton.oldlib.R;

import java.util.List;

/**
 * The old screens' common dialogs. Each is shown at once and returned, so callers can wire the
 * views they look up; buttons that callers leave alone close the dialog.
 */
public class DialogUtils {

    public interface OnConfirmListener {
        void onConfirm();
    }

    private static Dialog show(Context context, int layout) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        View cancel = dialog.findViewById(R.id.tv_cancel);
        if (cancel != null) {
            cancel.setOnClickListener(v -> dialog.dismiss());
        }
        dialog.show();
        return dialog;
    }

    private static Dialog confirm(Context context, CharSequence title, CharSequence content, String cancelText,
                                  String confirmText, Runnable onCancel, Runnable onConfirm) {
        Dialog dialog = show(context, R.layout.wl_dialog_utils_confirm);
        TextView titleView = dialog.findViewById(R.id.tv_title);
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        }
        ((TextView) dialog.findViewById(R.id.tv_content)).setText(content);
        TextView cancel = dialog.findViewById(R.id.tv_cancel);
        if (cancelText == null) {
            cancel.setVisibility(View.GONE);
        } else {
            cancel.setText(cancelText);
        }
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (onCancel != null) {
                onCancel.run();
            }
        });
        TextView ok = dialog.findViewById(R.id.tv_confirm);
        if (confirmText != null) {
            ok.setText(confirmText);
        }
        ok.setOnClickListener(v -> {
            dialog.dismiss();
            if (onConfirm != null) {
                onConfirm.run();
            }
        });
        return dialog;
    }

    /** The plain confirm dialog; the caller fills tv_content and wires tv_confirm. */
    public static Dialog createDialog(Context context) {
        return confirm(context, null, "", "取消", "确定", null, null);
    }

    public static Dialog createConfirmDialog(Context context, String content) {
        return confirm(context, null, content, "取消", "确定", null, null);
    }

    public static Dialog showConfirmDialog(Context context, String title, String content, String cancelText, String confirmText) {
        return confirm(context, title, content, cancelText, confirmText, null, null);
    }

    public static Dialog showConfirmDialog(Context context, CharSequence content, String cancelText, String confirmText,
                                           Runnable onCancel, Runnable onConfirm) {
        return confirm(context, null, content, cancelText, confirmText, onCancel, onConfirm);
    }

    /** The number has no account yet: offer to log in with a verification code. */
    public static Dialog showConfirmDialog(Context context, OnConfirmListener listener) {
        return confirm(context, null, "该手机号尚未注册，是否使用验证码登录？", "取消", "去登录", null, listener::onConfirm);
    }

    /** The number is not bound to any account: offer to log in with it. */
    public static Dialog showPhoneNotBoundDialog(Context context, OnConfirmListener listener) {
        return confirm(context, null, "该手机号未绑定账号，是否使用该手机号登录？", "取消", "去登录", null, listener::onConfirm);
    }

    public static Dialog showConfirm(Context context, CharSequence title, CharSequence content, String cancelText,
                                     String confirmText, Runnable onCancel, Runnable onConfirm) {
        return confirm(context, title, content, cancelText, confirmText, onCancel, onConfirm);
    }

    public static Dialog showTipDialog(Context context, String content, String confirmText) {
        return confirm(context, null, content, null, confirmText, null, null);
    }

    /** Text input (et_psw) prefilled with text; the caller wires ll_confirm. */
    public static Dialog showEditDialog(Context context, String title, String text, String confirmText) {
        Dialog dialog = show(context, R.layout.wl_dialog_utils_edit);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(title);
        ((EditText) dialog.findViewById(R.id.et_psw)).setText(text);
        ((TextView) dialog.findViewById(R.id.tv_confirm)).setText(confirmText);
        return dialog;
    }

    /** The report reasons (tv_zhengzhi, tv_zapian, tv_seqing, tv_qinquan, tv_guanggao), wired by the caller. */
    public static Dialog showReportDialog(Context context) {
        return show(context, R.layout.wl_dialog_utils_report);
    }

    public static Dialog createReportDialog(Context context) {
        return showReportDialog(context);
    }

    /** The user hides from rankings; tv_check_specil closes it. */
    public static Dialog showStealthDialog(Context context) {
        return show(context, R.layout.wl_dialog_utils_stealth);
    }

    /** The list (rl_list) of users a mic can be handed to; the caller sets its adapter. */
    public static Dialog createDeliverUsersDialog(Context context, List<?> users) {
        return show(context, R.layout.wl_dialog_utils_deliver_users);
    }

    /** A campaign picture (campaign_dialog_ll) with a close button (iv_close). */
    public static Dialog createImageDialog(Context context, String imageUrl) {
        Dialog dialog = show(context, R.layout.wl_dialog_utils_image);
        Glide.with(context).load(imageUrl).into((ImageView) dialog.findViewById(R.id.iv_image));
        return dialog;
    }
}
