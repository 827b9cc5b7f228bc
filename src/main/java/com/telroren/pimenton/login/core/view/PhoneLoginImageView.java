/*
 * Image button that clears the stored protocol-agreement flag and opens the login page with type 1
 * when tapped. The click listener is set in the constructor, so it works whether the view is
 * inflated from XML or created in code.
 */
package com.telroren.pimenton.login.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.telroren.pimenton.login.core.LoginUtils;
import com.telroren.pimenton.router.ActToActManager;

public class PhoneLoginImageView extends AppCompatImageView implements LoginEntry {

    private static final String TAG = "PhoneLoginImageView";

    public PhoneLoginImageView(Context context) {
        this(context, null);
    }

    public PhoneLoginImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhoneLoginImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(v -> handleClick(v));
    }

    private void handleClick(View view) {
        startLogin();
    }

    @Override
    public void startLogin() {
        // The agreement flag is reset before navigating, so the login page opens with the protocol
        // unchecked.
        LoginUtils.setProtocolChecked(false);
        ActToActManager.toLoginPageWithType(1);
    }
}
