package com.telroren.pimenton.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telroren.wtp.log.LoggerFacade;

/**
 * Shows one routed fragment full screen: the route path of the fragment comes in the extra
 * {@link #KEY_FRAGMENT_CLASS}, and the other extras become its arguments. Without a fragment at
 * that path the screen closes.
 */
@Route(path = "/ui/SingleFragmentActivity")
public class SingleFragmentActivity extends BaseActivity {

    public static final String KEY_FRAGMENT_CLASS = "key_fragment_class";
    private static final String TAG = "SingleFragmentActivity";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        String path = getIntent().getStringExtra(KEY_FRAGMENT_CLASS);
        Object fragment = path == null ? null
                : ARouter.getInstance().build(path).with(getIntent().getExtras()).navigation(this);
        if (!(fragment instanceof Fragment)) {
            LoggerFacade.logErrorMessage(TAG, "no fragment at " + path);
            finish();
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, (Fragment) fragment, path)
                .commitNow();
    }
}
