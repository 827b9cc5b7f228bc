package com.telroren.pimenton.oldlib.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * A fragment with a presenter: createPresenter makes it when the fragment is created, and it lets
 * go of the fragment when the fragment is destroyed. mContext and mActivity are the host.
 */
public abstract class BaseMvpFragment<P> extends Fragment {

    protected P mPresenter;
    protected Context mContext;
    protected Activity mActivity;

    protected final String mTag = getClass().getSimpleName();

    protected abstract P createPresenter();

    /** The activity hosting this fragment. */
    public FragmentActivity getBaseActivity() {
        return getActivity();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
    }

    @Override
    public void onDestroy() {
        if (mPresenter instanceof IBasePresenter) {
            ((IBasePresenter<?>) mPresenter).detachView();
        }
        super.onDestroy();
    }
}
