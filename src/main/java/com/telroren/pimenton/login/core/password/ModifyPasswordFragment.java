/*
 * Lets a user change a password using a phone-field value and two password fields. submit
 * validates both passwords and then asks the login view model to modify the password, passing a
 * success callback and a shared failure callback. On success the callback reaches
 * onModifyPasswordSuccess, which shows a toast and finishes the host activity. Phone, trace and
 * code come from the bundle set by newInstance and are read in onCreate. The confirm button does
 * not submit: it opens the forget-password verification page for the stored phone and closes this
 * screen.
 */
package com.telroren.pimenton.login.core.password;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.telroren.pimenton.login.core.R;
import com.telroren.pimenton.login.core.LoginUtils;
import com.telroren.pimenton.login.core.container.EditInputListener;
import com.telroren.pimenton.login.core.databinding.WlFragmentModifyPasswordBinding;
import com.telroren.pimenton.login.core.fragment.AbsLoginFragment;
import com.telroren.pimenton.router.ActToActManager;
import com.telroren.pimenton.ui.util.UiUtils;

import kotlin.Unit;

@Route(path = "/login/ModifyPasswordFragment")
public class ModifyPasswordFragment extends AbsLoginFragment<WlFragmentModifyPasswordBinding> implements EditInputListener {

    /**
     * Read from the arguments in onCreate; each stays null when no arguments were set.
     */
    private String phone;
    private String trace;
    private String code;
    /**
     * Finishes the host only while it is still alive, so a callback that arrives after the
     * activity is gone does nothing.
     */
    private void closeActivity() {

        Activity activity = getHostActivity();
        if (UiUtils.isActivityDead(activity)) {
            return;
        }
        activity.finish();
    }

    private void onConfirmClick(View view) {

        saveAndClose();
    }

    /**
     * 取消
     */
    private void onCancelClick(View view) {

        // Unlike closeActivity, this uses requireActivity, which throws IllegalStateException if
        // the fragment is detached.
        requireActivity().finish();
    }

    /**
     * Returns null rather than Unit.INSTANCE; the value is handed back through
     * ModifyPasswordSuccessCallback.invoke.
     */
    private Unit onPasswordChanged() {

        ToastUtils.showShort("密码修改成功");
        closeActivity();
        return null;
    }

    /**
     * The argument keys must match the ones onCreate reads back.
     */
    public static ModifyPasswordFragment newInstance(String phoneNumber, String trace, String code) {
        ModifyPasswordFragment modifyPasswordFragment = new ModifyPasswordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("login_phone_key", phoneNumber);
        bundle.putString("login_trace_key", trace);
        bundle.putString("login_code_key", code);
        modifyPasswordFragment.setArguments(bundle);
        return modifyPasswordFragment;
    }

    private void saveAndClose() {
        // Opens the forget-password verification page for the stored phone, passed as is even when
        // null, then closes this screen.
        ActToActManager.toForgetPasswordVerifyActivity(phone, true);
        closeActivity();
    }

    @Override
    public int getLayoutId() {
        return R.layout.wl_fragment_modify_password;
    }

    @Override
    protected void submit() {
        // Both fields must pass LoginUtils.isPasswordValid. If either fails, only the format hint
        // toast appears and no request is made.
        if (LoginUtils.isPasswordValid(binding.etOldPassword.getPswCode())
                && LoginUtils.isPasswordValid(binding.etNewPassword.getPswCode())) {

            if (!TextUtils.equals(binding.etOldPassword.getPswCode(),binding.etNewPassword.getPswCode())){
                ToastUtils.showShort("新密码输入不一致");
                return;
            }

            // Success is routed through ModifyPasswordSuccessCallback, which holds this fragment;
            // failure goes to the shared ModifyPasswordFailCallback.INSTANCE.
            loginViewModel.modifyPassword(phone,binding.etPhone.getPswCode(), binding.etOldPassword.getPswCode(), new ModifyPasswordSuccessCallback(this), ModifyPasswordFailCallback.INSTANCE);
        } else {
            ToastUtils.showShort("请输入8-20位包含数字、字母、符号的组合密码");
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Enables the button only when all three fields hold at least 8 characters, so lengths of
        // 8, 8 and 7 keep it disabled. Only length is checked here; the format check waits for
        // submit.
        if (binding.etPhone.getPswCode().length() < 8
            || binding.etOldPassword.getPswCode().length() < 8
            || binding.etNewPassword.getPswCode().length() < 8
        ) {
            loginButton.setEnabled(false);
            return;
        }

        loginButton.setEnabled(true);
    }

    @Override
    public void initView() {

        // The same listener is attached to all three fields, so typing in any of them re-evaluates
        // the button.
        binding.etOldPassword.setPhoneEditListener(this);
        binding.etPhone.setPhoneEditListener(this);
        binding.etNewPassword.setPhoneEditListener(this);
        binding.tvSure.setOnClickListener(this::onConfirmClick);
        binding.tvCancel.setOnClickListener(this::onCancelClick);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        if (getArguments() != null) {
            this.phone = getArguments().getString("login_phone_key");
            this.trace = getArguments().getString("login_trace_key");
            this.code = getArguments().getString("login_code_key");
        }
    }

    @Override
    public void onFirstShow() {
    }

    /**
     * Called by ModifyPasswordSuccessCallback after a successful modify request.
     */
    public Unit onModifyPasswordSuccess() {

        return onPasswordChanged();
    }
}
