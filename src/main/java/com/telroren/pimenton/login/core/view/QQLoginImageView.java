/*
 * Image button that starts QQ login only after the user has agreed to the protocol, by routing to
 * the path of QQLoginMiddleActivity. The listener is attached in onFinishInflate, so only views
 * inflated from XML respond to taps.
 */
package com.telroren.pimenton.login.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.telroren.pimenton.login.core.LoginUtils;
import com.telroren.pimenton.router.ActToActManager;
import com.telroren.wtp.log.LoggerFacade;

/**
 * 启动QQ登陆授权流程
 */
public class QQLoginImageView extends AppCompatImageView implements LoginEntry {

    private static final String TAG = "QQLoginImageView";

    public QQLoginImageView(Context context) {
        this(context, null);
    }

    public QQLoginImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QQLoginImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setOnClickListener(v -> handleClick(v));
    }

    private void handleClick(View view) {
        startLogin();
    }

    @Override
    public void startLogin() {
        // Without agreement the tap is only logged at verbose level and no screen opens.
        if (!LoginUtils.isProtocolChecked()) {
            LoggerFacade.logVerboseObject(TAG, "login user is not agree protocol");
            return;
        }
        // This path matches the @Route of QQLoginMiddleActivity, which runs the actual
        // authorization.
        ActToActManager.navigateToUrl("/login/QQLoginMiddleActivity");
    }
}
