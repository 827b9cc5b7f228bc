package com.telroren.pimenton.oldlib.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * A screen with a presenter: initInject makes it when the screen is created, and it lets go of the
 * screen when the screen is destroyed.
 */
public abstract class BaseMvpActivity<P> extends BaseActivity {

    public P mPresenter;

    protected abstract P initInject();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mPresenter = initInject();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (mPresenter instanceof IBasePresenter) {
            ((IBasePresenter<?>) mPresenter).detachView();
        }
        super.onDestroy();
    }
}
