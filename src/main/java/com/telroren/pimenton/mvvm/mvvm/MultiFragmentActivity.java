package com.telroren.pimenton.mvvm.mvvm;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * An activity that shows one of several fragments, chosen by the int extra
 * {@link #KEY_MULTI_FRAGMENT_CLASS} (the fragment type). A new intent with another type replaces
 * the fragment; one whose type maps to the class already shown keeps it.
 */
public abstract class MultiFragmentActivity extends AppCompatActivity {

    public static final String KEY_MULTI_FRAGMENT_CLASS = "key_multi_fragment_class";

    private int fragmentType;
    protected Fragment fragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseIntent();
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        initView();
        fragment = getSupportFragmentManager().findFragmentByTag(getPageName());
        if (fragment == null) {
            showFragment();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) {
            return;
        }
        setIntent(intent);
        parseIntent();
        if (fragment == null || fragment.getClass() != getFragmentClass(fragmentType)) {
            showFragment();
        }
    }

    private void showFragment() {
        fragment = createFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment, getPageName())
                .commitNow();
    }

    /**
     * Reads the fragment type and the subclass's extras from the current intent.
     */
    protected void parseIntent() {
        readIntentExtras();
    }

    protected void readIntentExtras() {
        Intent intent = getIntent();
        fragmentType = intent == null ? 0 : intent.getIntExtra(KEY_MULTI_FRAGMENT_CLASS, 0);
    }

    public int getFragmentType() {
        return fragmentType;
    }

    protected abstract Class<?> getFragmentClass(int type);

    public abstract Fragment createFragment();

    /**
     * An optional layout shown under the fragment; 0 for none.
     */
    public int getLayoutId() {
        return 0;
    }

    public void initView() {
    }

    public String getPageName() {
        return getClass().getSimpleName();
    }
}
