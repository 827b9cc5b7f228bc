package com.telroren.pimenton.mvvm.mvvm;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * An activity whose content is a data-binding layout. onCreate inflates the layout named by
 * initContentView (by default getLayoutId) into {@link #binding}, then calls initView and initData,
 * in that order.
 */
public abstract class BaseBindingActivity<B extends ViewDataBinding> extends AppCompatActivity {

    protected B binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = initContentView() != 0
                ? DataBindingUtil.inflate(getLayoutInflater(), initContentView(), null, false) : null;
        if (binding != null) {
            setContentView(binding.getRoot());
            binding.setLifecycleOwner(this);
        } else if (initContentView() != 0) {
            setContentView(initContentView());
        }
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
        return 0;
    }

    protected void initView() {
    }

    protected void initData() {
    }

    /**
     * The page's event name for reports; the class name unless a subclass names it.
     */
    public String doneEvent() {
        return getClass().getSimpleName();
    }

    public B getBinding() {
        return binding;
    }
}
