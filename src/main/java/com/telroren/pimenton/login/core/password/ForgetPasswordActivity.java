/*
 * Hosts one of two password-recovery fragments, chosen by the fragment type: type 1 is
 * PasswordVerifyFragment and type 2 is ResetPasswordFragment. Login state, phone number, trace and
 * code are copied from the launching intent into fields, and createFragment passes them to the
 * chosen fragment's factory. A new intent refreshes the same fields before the base class handles
 * it.
 */
package com.telroren.pimenton.login.core.password;


import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telroren.pimenton.mvvm.mvvm.BaseFragment;
import com.telroren.pimenton.mvvm.mvvm.MultiFragmentActivity;
import com.telroren.wtp.log.LoggerFacade;

@Route(path = "/login/ForgetPasswordActivity")
public class ForgetPasswordActivity extends MultiFragmentActivity {

    private static final String TAG = "ForgetPasswordActivity";

    /**
     * readIntentExtras and onNewIntent both fill these four fields. A missing string extra becomes
     * null and a missing hasLogin becomes false.
     */
    protected boolean hasLogin;
    protected String phoneNumber;
    protected String trace;
    protected String code;

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        hasLogin = getIntent().getBooleanExtra("login_has_login_key", false);
        phoneNumber = getIntent().getStringExtra("login_phone_key");
        trace = getIntent().getStringExtra("login_trace_key");
        code = getIntent().getStringExtra("login_code_key");
    }

    @Override
    @NonNull
    protected Class<?> getFragmentClass(int fragmentType) {
        // Any type other than 1 or 2 is a hard error: the intent is logged and a RuntimeException
        // is thrown.
        switch (fragmentType) {
            case 1:
                return PasswordVerifyFragment.class;
            case 2:
                return ResetPasswordFragment.class;
            default:
                LoggerFacade.logWtfFormatted(TAG, "getFragmentClassType intent = %s", getIntent());
                throw new RuntimeException(String.format("getFragmentClassType fragmentType = %s not match", fragmentType));
        }
    }

    @Override
    @Nullable
    public BaseFragment<?> createFragment() {
        // Each type gets only what its factory takes: type 1 gets phone and hasLogin, type 2 gets
        // phone, trace and code.
        switch (getFragmentType()) {
            case 1:
                return PasswordVerifyFragment.newInstance(phoneNumber, hasLogin);
            case 2:
                return ResetPasswordFragment.newInstance(phoneNumber, trace, code);
            default:
                throw new RuntimeException(String.format("createFragment fragmentType = %s not match", getFragmentType()));
        }
    }

    @Override
    protected void onNewIntent(@Nullable Intent intent) {
        // The fields are updated before super.onNewIntent is called. A null intent keeps the
        // previous values.
        if (intent != null) {
            hasLogin = intent.getBooleanExtra("login_has_login_key", false);
            phoneNumber = intent.getStringExtra("login_phone_key");
            trace = intent.getStringExtra("login_trace_key");
            code = intent.getStringExtra("login_code_key");
        }
        super.onNewIntent(intent);
    }



    @Override
    @NonNull
    public String getPageName() {
        return TAG;
    }
}
