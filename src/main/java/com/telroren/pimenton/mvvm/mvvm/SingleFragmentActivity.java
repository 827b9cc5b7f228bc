package com.telroren.pimenton.mvvm.mvvm;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * An activity that shows one fragment. onCreate reads the intent (parseIntent); unless that
 * finished the activity, it shows createFragment under getPageName, reusing a restored one.
 */
public abstract class SingleFragmentActivity<F extends Fragment> extends AppCompatActivity {

    protected F fragment;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseIntent();
        if (isFinishing()) {
            return;
        }
        fragment = (F) getSupportFragmentManager().findFragmentByTag(getPageName());
        if (fragment == null) {
            fragment = createFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, fragment, getPageName())
                    .commitNow();
        }
    }

    protected void parseIntent() {
    }

    public abstract F createFragment();

    public String getPageName() {
        return getClass().getSimpleName();
    }

    public F getFragment() {
        return fragment;
    }
}
