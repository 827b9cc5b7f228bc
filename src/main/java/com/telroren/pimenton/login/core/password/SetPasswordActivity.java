package com.telroren.pimenton.login.core.password;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telroren.pimenton.mvvm.mvvm.MultiFragmentActivity;

/**
 * Sets the account's first password: type 1 checks the account's phone by SMS, type 2 (opened by
 * that check with the phone) takes the new password.
 */
@Route(path = "/login/SetPasswordActivity")
public class SetPasswordActivity extends MultiFragmentActivity {

    @Override
    @NonNull
    protected Class<?> getFragmentClass(int fragmentType) {
        return fragmentType == 2 ? SetPasswordFragment.class : PasswordVerifyWithPhoneFragment.class;
    }

    @Override
    public Fragment createFragment() {
        if (getFragmentType() == 2) {
            return SetPasswordFragment.newInstance(getIntent().getStringExtra("login_phone_key"));
        }
        return new PasswordVerifyWithPhoneFragment();
    }
}
