/*
 * Login screen that shows one of two fragments, chosen by the type from getFragmentType. Type 1 is
 * code login, type 2 is password login seeded with the phone number from the "login_phone_key"
 * extra, and any other value falls back to code login. The phone is read in parseIntent and again
 * in onNewIntent, so a re-delivered intent replaces it. Startup also tags crash reports with the
 * login scene and requests install parameters.
 */
package com.telroren.pimenton.login.core;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telroren.pimenton.login.core.fragment.AbsLoginFragment;
import com.telroren.pimenton.login.core.fragment.CodeLoginFragment;
import com.telroren.pimenton.login.core.password.PasswordLoginFragment;
import com.telroren.pimenton.mvvm.mvvm.MultiFragmentActivity;
import com.telroren.pimenton.oldlib.Utils.CrashReportUtils;
import com.telroren.pimenton.oldlib.constants.BuglySceneTagConstants;
import com.telroren.pimenton.utils.OpenInstallHelper;

@Route(path = "/login/LoginActivity")
public class LoginActivity extends MultiFragmentActivity {

    private static final String TAG = "LoginActivity";
    protected String loginPhone;


    @Override
    protected void parseIntent() {
        super.parseIntent();
        loginPhone = getIntent().getStringExtra("login_phone_key");
    }


    /**
     * Must stay in step with createFragment: both map 1 and the default to CodeLoginFragment, and
     * 2 to PasswordLoginFragment.
     */
    @Override
    protected Class<?> getFragmentClass(int type) {
        switch (type) {
            case 1:
                return CodeLoginFragment.class;
            case 2:
                return PasswordLoginFragment.class;
            default:
                return CodeLoginFragment.class;
        }
    }

    @Nullable
    @Override
    public AbsLoginFragment<?> createFragment() {
        int loginType = getFragmentType();
        switch (loginType) {
            case 1:
                return new CodeLoginFragment();
            case 2:
                // Only the password fragment receives loginPhone, which is null when the extra is
                // absent.
                return PasswordLoginFragment.newInstance(loginPhone);
            default:
                return new CodeLoginFragment();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_layout;
    }

    @Override
    public void initView() {
        super.initView();
        // Set in initView so crash reports from this screen carry the login activity scene tag.
        CrashReportUtils.setSceneTag(BuglySceneTagConstants.BUGLY_TAG_LOGINACT);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OpenInstallHelper.getInstallParams();
    }

    @Override
    protected void onNewIntent(@Nullable Intent intent) {
        // The phone is stored before super.onNewIntent runs, so anything that call triggers reads
        // the new number. A null intent keeps the old one.
        if (intent != null) {
            loginPhone = intent.getStringExtra("login_phone_key");
        }
        super.onNewIntent(intent);
    }


    @NonNull
    @Override
    public String getPageName() {
        return TAG;
    }
}
