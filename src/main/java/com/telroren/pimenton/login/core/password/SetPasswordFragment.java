/*
 * Lets a user set a first password after the phone check: the phone arrives as the
 * "login_phone_key" argument, and both password fields report their edits back here. The submit
 * button enables only once each field holds 8 or more characters. Submit then checks the format
 * with LoginUtils and checks that the two entries match. Only then does it send phone and password
 * with LoginNetService.firstSetPassword, and on success it shows a toast and closes the hosting
 * activity.
 */
package com.telroren.pimenton.login.core.password;

import android.os.Bundle;
import android.text.Editable;

import com.blankj.utilcode.util.ToastUtils;
import com.telroren.pimenton.login.core.LoginUtils;
import com.telroren.pimenton.login.core.R;
import com.telroren.pimenton.login.core.api.LoginNetService;
import com.telroren.pimenton.login.core.container.EditInputListener;
import com.telroren.pimenton.login.core.databinding.WlFragmentSetPasswordBinding;
import com.telroren.pimenton.login.core.fragment.AbsLoginFragment;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.utils.SchedulingSubscriber;

/**
 * The first password of an account whose phone was just checked: typed twice, then sent with that
 * phone.
 */
public class SetPasswordFragment extends AbsLoginFragment<WlFragmentSetPasswordBinding> implements EditInputListener {

    /**
     * Stores the phone under "login_phone_key", the key submit reads back through
     * requireArguments, so a fragment made without this factory fails at submit.
     */
    public static SetPasswordFragment newInstance(String phoneNumber) {
        SetPasswordFragment fragment = new SetPasswordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("login_phone_key", phoneNumber);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.wl_fragment_set_password;
    }

    @Override
    public void initView() {
        binding.etNewPassword.setPhoneEditListener(this);
        binding.etConfirmPassword.setPhoneEditListener(this);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // A length check only: "abcdefgh" in one field and "12345678" in the other enables the
        // button, leaving format and match to submit.
        loginButton.setEnabled(binding.etNewPassword.getPswCode().length() >= 8
                && binding.etConfirmPassword.getPswCode().length() >= 8);
    }

    @Override
    protected void submit() {
        String password = binding.etNewPassword.getPswCode();
        // The format is checked before the match, so an invalid but identical pair gets the format
        // toast, not the mismatch one.
        if (!LoginUtils.isPasswordValid(password)) {
            ToastUtils.showShort("请输入8-20位包含数字、字母、符号的组合密码");
            return;
        }
        if (!password.equals(binding.etConfirmPassword.getPswCode())) {
            ToastUtils.showShort("新密码输入不一致");
            return;
        }
        LoginNetService.firstSetPassword(requireArguments().getString("login_phone_key"), password,
                new SchedulingSubscriber<LoginRsp>() {
                    @Override
                    public void onNext(LoginRsp loginRsp) {
                        ToastUtils.showShort("密码设置成功");
                        // The answer can arrive after the fragment has left its activity; then
                        // only the toast appears.
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                });
    }
}
