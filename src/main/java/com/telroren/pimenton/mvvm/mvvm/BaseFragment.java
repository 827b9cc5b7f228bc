/*
 * Sets up a binding fragment without a view model. The binding, when the layout has one, follows
 * the view's lifecycle. The two setup hooks run only once the view exists, so they can reach both
 * the view and the binding.
 */
package com.telroren.pimenton.mvvm.mvvm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * A fragment whose view is a data-binding layout. onCreateView inflates the layout of
 * initContentView (by default getLayoutId) into the binding; onViewCreated calls initView then initData.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {

    protected B binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A layout without binding data yields null here; the plain inflate then supplies the view
        // and binding stays null.
        binding = DataBindingUtil.inflate(inflater, initContentView(), container, false);
        if (binding == null) {
            return inflater.inflate(initContentView(), container, false);
        }
        // Ties bound values to the view's lifecycle, so updates stop when the view is destroyed
        // while the fragment is kept.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    /**
     * The layout to inflate; subclasses override this or getLayoutId.
     */
    protected int initContentView() {
        return getLayoutId();
    }

    protected int getLayoutId() {
        // Returns 0 unless overridden, and 0 names no layout, so a subclass has to override this
        // or initContentView.
        return 0;
    }

    protected void initView() {
    }

    protected void initData() {
    }

    public FragmentActivity getHostActivity() {
        // Null while the fragment is not attached.
        return getActivity();
    }

    public B getBinding() {
        return binding;
    }

    public String doneEvent() {
        return getClass().getSimpleName();
    }
}
