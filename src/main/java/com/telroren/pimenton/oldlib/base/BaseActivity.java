package com.telroren.pimenton.oldlib.base;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the old screens; activity is this screen, for code that needs an Activity context. A
 * screen with a light status bar gets dark status-bar icons.
 */
public class BaseActivity extends AppCompatActivity {

    public Activity activity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        if (isLightStatusBar() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    protected boolean isLightStatusBar() {
        return false;
    }

    /**
     * The page name this screen reports under.
     */
    public String doneEvent() {
        return getClass().getSimpleName();
    }
}
