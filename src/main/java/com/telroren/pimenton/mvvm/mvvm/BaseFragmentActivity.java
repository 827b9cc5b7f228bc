package com.telroren.pimenton.mvvm.mvvm;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.telroren.pimenton.ui.SaturationHelper;

/**
 * An activity that hosts one fragment and owns a view model. onCreate reads the intent
 * (parseIntent), creates the view model, greys the window when isGrayLayer says so, and shows the
 * fragment under getFragmentTag, reusing the one the fragment manager restored if there is one.
 */
public abstract class BaseFragmentActivity<VM extends ViewModel, F extends Fragment> extends AppCompatActivity {

    protected VM viewModel;
    protected F fragment;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseIntent();
        viewModel = createViewModel();
        if (isGrayLayer()) {
            applyGrayLayer();
        }
        fragment = (F) getSupportFragmentManager().findFragmentByTag(getFragmentTag());
        if (fragment == null) {
            fragment = createFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, fragment, getFragmentTag())
                    .commitNow();
        }
    }

    private void applyGrayLayer() {
        SaturationHelper.getInstance().applySaturation(getWindow().getDecorView(), 0f);
    }

    protected void parseIntent() {
    }

    protected abstract F createFragment();

    protected abstract VM createViewModel();

    protected String getFragmentTag() {
        return getClass().getSimpleName();
    }

    protected boolean isGrayLayer() {
        return false;
    }

    public F getFragment() {
        return fragment;
    }

    public VM getViewModel() {
        return viewModel;
    }
}
