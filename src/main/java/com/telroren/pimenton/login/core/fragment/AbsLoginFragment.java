package com.telroren.pimenton.login.core.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.telroren.pimenton.login.core.R;
import com.telroren.pimenton.mvvm.mvvm.BaseFragment;

/**
 * A login-flow screen: its view is bound, its submit button (bt_submit, if the layout has one)
 * runs {@link #submit()}, and {@link #onFirstShow()} runs once, after the first initView/initData.
 */
public abstract class AbsLoginFragment<B extends ViewDataBinding> extends BaseFragment<B> {

    protected LoginModel loginViewModel;
    protected View loginButton;
    private boolean shown;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(LoginModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        bindViews(view);
        super.onViewCreated(view, savedInstanceState);
        if (!shown) {
            shown = true;
            onFirstShow();
        }
    }

    public void bindViews(@NonNull View view) {
        loginButton = view.findViewById(R.id.bt_submit);
        if (loginButton != null) {
            loginButton.setOnClickListener(v -> submit());
        }
    }

    public void onFirstShow() {
    }

    /** What the submit button does; by default the code is sent for checking. */
    protected void submit() {
        requestVerify();
    }

    protected void requestVerify() {
    }
}
