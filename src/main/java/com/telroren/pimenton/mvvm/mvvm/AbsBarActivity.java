package com.telroren.pimenton.mvvm.mvvm;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

/**
 * A model activity with a title: the activity title is set from getBarTitle once the page is built.
 */
public abstract class AbsBarActivity<VM extends ViewModel, B extends ViewDataBinding> extends AbsModelActivity<VM, B> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getBarTitle());
    }

    public CharSequence getBarTitle() {
        return "";
    }
}
