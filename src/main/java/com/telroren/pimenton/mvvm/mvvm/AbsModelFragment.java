/*
 * Gives fragments a common setup. The layout's binding, when it has one, follows the view's
 * lifecycle. The view model is built only after the view exists, so each setup hook below can use
 * both the binding and the view model.
 */
package com.telroren.pimenton.mvvm.mvvm;

import android.content.Context;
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
import androidx.lifecycle.ViewModel;

/**
 * A fragment with a data-binding view and a view model. onCreateView inflates initContentView into
 * {@link #binding}; onViewCreated creates {@link #viewModel}, then calls initView(view) (which runs
 * initViews), initRoomModel (which runs observeRoomData), initRoomData and initData, in that order.
 */
public abstract class AbsModelFragment<VM extends ViewModel, B extends ViewDataBinding> extends Fragment {

    protected B binding;
    protected VM viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // For a layout without binding data this yields null, and the plain inflate below supplies
        // the view; binding then stays null for subclasses to check.
        binding = DataBindingUtil.inflate(inflater, initContentView(), container, false);
        if (binding == null) {
            return inflater.inflate(initContentView(), container, false);
        }
        // Uses the view's lifecycle, not the fragment's, so values bound in the layout stop
        // updating once the view is destroyed, even while the fragment stays in the back stack.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every onViewCreated, so a view rebuilt from the back stack calls createViewModel
        // again; whether that returns the same instance is up to the subclass.
        viewModel = createViewModel();
        initView(view);
        // Observers are set up before initRoomData and initData run, so data those hooks load is
        // seen by them.
        initRoomModel();
        initRoomData();
        initData();
    }

    protected abstract int initContentView();

    protected abstract VM createViewModel();

    public void initView(View rootView) {
        initViews(rootView);
    }

    public void initViews(View rootView) {
    }

    public void initRoomModel() {
        observeRoomData();
    }

    public void observeRoomData() {
    }

    public void initRoomData() {
    }

    public void initData() {
    }

    public String doneEvent() {
        return getClass().getSimpleName();
    }

    public B getBinding() {
        return binding;
    }

    /**
     * The same object as {@link #viewModel}.
     */
    public VM getModel() {
        return viewModel;
    }

    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    public Context getHostContext() {
        return getContext();
    }

    /**
     * getHostContext, getPageContext and getFragmentContext all return getContext(), which is null
     * while the fragment is not attached.
     */
    public Context getPageContext() {
        return getContext();
    }

    public Context getFragmentContext() {
        return getContext();
    }
}
