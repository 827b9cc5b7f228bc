/*
 * Sets a new password after the forgot-password SMS check. newInstance stores the phone, trace and
 * code as arguments, and onCreate reads back the phone and code. The layout's two password inputs
 * take the new password and its repeat, and the button is enabled once both reach 8 characters.
 * submit validates the password, compares the two entries and sends it with the stored phone and
 * code. On success it finishes.
 */
package com.telroren.pimenton.login.core.password;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.telroren.pimenton.login.core.LoginUtils;
import com.telroren.pimenton.login.core.R;
import com.telroren.pimenton.login.core.container.EditInputListener;
import com.telroren.pimenton.login.core.databinding.WlFragmentModifyPasswordBinding;
import com.telroren.pimenton.login.core.fragment.AbsLoginFragment;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.utils.SchedulingSubscriber;

/**
 * A new password after the SMS check of "forgot password": typed twice, then sent with the
 * checked phone and code. The old-password field is not used here.
 */
public class ResetPasswordFragment extends AbsLoginFragment<WlFragmentModifyPasswordBinding> implements EditInputListener {

    /**
     * Both fields stay null if the fragment has no arguments, and are then sent as null.
     */
    private String phone;
    private String code;

    /**
     * The trace is stored but never read in this class.
     */
    public static ResetPasswordFragment newInstance(String phoneNumber, String trace, String code) {
        ResetPasswordFragment fragment = new ResetPasswordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("login_phone_key", phoneNumber);
        bundle.putString("login_trace_key", trace);
        bundle.putString("login_code_key", code);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            phone = getArguments().getString("login_phone_key");
            code = getArguments().getString("login_code_key");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.wl_fragment_modify_password;
    }

    @Override
    public void initView() {
        // The phone and confirm views are hidden, because the phone comes from the arguments and
        // submission uses loginButton.
        binding.etPhone.setVisibility(View.GONE);
        binding.tvSure.setVisibility(View.GONE);
        // etOldPassword holds the first entry of the new password and etNewPassword holds its
        // repeat. Both report to afterTextChanged.
        binding.etOldPassword.setPhoneEditListener(this);
        binding.etNewPassword.setPhoneEditListener(this);
        binding.tvCancel.setOnClickListener(v -> requireActivity().finish());
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // A length check only. For example, 8 and 7 characters leave the button disabled. Content
        // rules are checked in submit.
        loginButton.setEnabled(binding.etOldPassword.getPswCode().length() >= 8
                && binding.etNewPassword.getPswCode().length() >= 8);
    }

    @Override
    protected void submit() {
        String password = binding.etOldPassword.getPswCode();
        // The first entry is checked by LoginUtils.isPasswordValid before the two entries are
        // compared.
        if (!LoginUtils.isPasswordValid(password)) {
            ToastUtils.showShort("请输入8-20位包含数字、字母、符号的组合密码");
            return;
        }
        // Comparing exact strings means a trailing space in only one field counts as a mismatch.
        if (!password.equals(binding.etNewPassword.getPswCode())) {
            ToastUtils.showShort("新密码输入不一致");
            return;
        }
        // Goes through loginViewModel, so the request is dropped if the model is cleared first.
        loginViewModel.resetPassword(phone, code, password, new SchedulingSubscriber<LoginRsp>() {
            @Override
            public void onNext(LoginRsp loginRsp) {
                ToastUtils.showShort("密码修改成功");
                requireActivity().finish();
            }
        });
    }
}
