/*
 * Image button that opens password login through LoginUtils when tapped. The click listener is
 * attached in onFinishInflate, which runs only for views inflated from XML, so an instance built
 * in code gets no listener.
 */
package com.telroren.pimenton.login.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.telroren.pimenton.login.core.LoginUtils;

public class PswLoginImageView extends AppCompatImageView implements View.OnClickListener,LoginEntry{

    private static final String TAG = "PswLoginImageView";

    public PswLoginImageView(Context context) {
        this(context, null);
    }

    public PswLoginImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PswLoginImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Called through the listener registered in onFinishInflate. It simply delegates to
     * startLogin.
     */
    @Override
    public void onClick(View v) {
        startLogin();
    }

    @Override
    public void startLogin() {
        // Returns without navigating when the view has no context.
        if (getContext() == null) {
            return;
        }
        LoginUtils.toPasswordLogin();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setOnClickListener(this);
    }
}
