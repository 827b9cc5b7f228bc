/*
 * Reuses the phone-plus-code verification flow for forgotten passwords. newInstance stores the
 * phone and login state under the same keys ForgetPasswordActivity reads from its intent. Once a
 * code is verified, submitVerifyCode opens the forget-password activity with the phone, code and
 * trace. The cancel button finishes the host activity.
 */
package com.telroren.pimenton.login.core.password;

import android.os.Bundle;
import android.view.View;

import com.telroren.pimenton.login.core.verify.VerifyCodeInputPhoneFragment;
import com.telroren.pimenton.router.ActToActManager;

/**
 * 忘记密码 验证手机号码fragment ，复用 。。。。
 */
public class PasswordVerifyFragment extends VerifyCodeInputPhoneFragment {


    /**
     * 返回
     */
    private void onBackClick(View view) {
        requireActivity().finish();
    }

    public static PasswordVerifyFragment newInstance(String phone, boolean hasLogin) {

        PasswordVerifyFragment fragment = new PasswordVerifyFragment();
        Bundle bundle = new Bundle();

        bundle.putString("login_phone_key", phone);
        bundle.putBoolean("login_has_login_key", hasLogin);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        super.initView();
        // Attached after super.initView, so the parent's view setup is already done.
        binding.tvCancel.setOnClickListener(this::onBackClick);
    }

    @Override
    public void submitVerifyCode(String phone, String code, String trace) {
        ActToActManager.toForgetPasswordActivity(phone, code, trace);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
