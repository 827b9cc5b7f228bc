package com.telroren.pimenton.compliance.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.pimenton.PimentonApplication;
import com.telroren.pimenton.compliance.ISafetyComplianceService;
import com.telroren.wtp.util.ServiceLocator;
import com.telroren.wtp.utils.SharedPrefs;

/**
 * Keeps the user's agreement in the shared preferences under {@link #KEY_AGREE_POLICY}. The
 * agreement dialog records consent only through its agree button, which also starts what waited
 * for it (PimentonApplication.startAfterAgreement); declining leaves the app without consent and
 * closes the page.
 */
public class SafetyComplianceService extends AbsXService implements ISafetyComplianceService {

    public static final String KEY_AGREE_POLICY = "agreePolicy";

    private static SharedPrefs prefs() {
        return SharedPrefs.of(ServiceLocator.getContext());
    }

    @Override
    public boolean isAgreePolicy() {
        return prefs().getBoolean(KEY_AGREE_POLICY, false);
    }

    @Override
    public Dialog createAgreementDialog(Activity activity) {
        if (isAgreePolicy()) {
            return null;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("用户协议与隐私政策")
                .setMessage("请阅读并同意《用户协议》和《隐私政策》后继续使用。")
                .setPositiveButton("同意", (d, which) -> {
                    prefs().putBoolean(KEY_AGREE_POLICY, true);
                    ((PimentonApplication) activity.getApplication()).startAfterAgreement();
                })
                .setNegativeButton("不同意", (d, which) -> activity.finish())
                .create();
        dialog.setCancelable(false);
        return dialog;
    }
}
