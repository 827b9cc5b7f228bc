package com.telroren.pimenton.mvvm.mvvm;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

/**
 * A binding activity with a view model. The view model is created before the layout is inflated,
 * so initView and initData can use both.
 */
public abstract class AbsModelActivity<VM extends ViewModel, B extends ViewDataBinding> extends BaseBindingActivity<B> {

    protected VM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        viewModel = createViewModel();
        super.onCreate(savedInstanceState);
    }

    protected abstract VM createViewModel();

    public VM getViewModel() {
        return viewModel;
    }
}
