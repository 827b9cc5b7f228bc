/*
 * Text counterpart of PhoneLoginImageView. A tap resets the protocol-agreement flag to false and
 * opens the login page with type 1. The listener is attached in the constructor, so instances
 * created in code respond as well as inflated ones.
 */
package com.telroren.pimenton.login.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.telroren.pimenton.login.core.LoginUtils;
import com.telroren.pimenton.router.ActToActManager;

public class PhoneLoginTextView extends AppCompatTextView implements LoginEntry{

    private static final String TAG = "PhoneLoginTextView";

    public PhoneLoginTextView(Context context) {
        this(context, null);
    }

    public PhoneLoginTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhoneLoginTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(v -> handleClick(v));
    }

    private void handleClick(View view) {
        startLogin();
    }


    @Override
    public void startLogin() {
        // The flag is cleared first so the user has to agree to the protocol again on the login
        // page.
        LoginUtils.setProtocolChecked(false);
        ActToActManager.toLoginPageWithType(1);
    }
}
