/*
 * Hosts a single CompleteInfoFragment and hands it the user name and sex taken from the launching
 * intent.
 */
package com.telroren.pimenton.login.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telroren.pimenton.login.core.fragment.CompleteInfoFragment;
import com.telroren.pimenton.mvvm.mvvm.BaseFragment;
import com.telroren.pimenton.mvvm.mvvm.SingleFragmentActivity;
import com.telroren.wtp.log.LoggerFacade;

@Route(path = "/login/CompleteInfoActivity")
public class CompleteInfoActivity extends SingleFragmentActivity<BaseFragment<?>> {

    private static final String TAG = "CompleteInfoActivity";
    private String userName;
    private int sex;

    @Override
    protected void parseIntent() {
        // Without an intent there are no extras to read, so the activity logs an error and
        // finishes.
        if (getIntent() == null) {
            LoggerFacade.logErrorMessage(TAG, "parseIntent Intent is null");
            finish();
            return;
        }
        userName = getIntent().getStringExtra("login_user_name");
        // A missing sex extra becomes 0 and a missing name stays null; both go to the fragment
        // unchanged.
        sex = getIntent().getIntExtra("login_user_sex", 0);
    }

    @Nullable
    @Override
    public BaseFragment<?> createFragment() {
        return CompleteInfoFragment.newInstance(userName, sex);
    }

    @NonNull
    @Override
    public String getPageName() {
        return TAG;
    }
}
