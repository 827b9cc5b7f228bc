/*
 * Developer text view that opens the DevelopUrlTestActivity route when tapped. In test builds
 * onFinishInflate makes it visible. In other builds its visibility is left as the layout declares
 * it.
 */
package com.telroren.pimenton.login.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.telroren.pimenton.router.ActToActManager;
import com.telroren.wtp.util.DelegatingBuildInfo;
import com.telroren.wtp.util.ServiceLocator;

import org.jetbrains.annotations.NotNull;

public class TestUrlTextView extends AppCompatTextView {

    public TestUrlTextView(@NonNull @NotNull Context context) {
        this(context, null);
    }

    public TestUrlTextView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TestUrlTextView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        DelegatingBuildInfo buildInfo = ServiceLocator.buildInfo;
        // Visibility is touched only inside this branch, so the inner check always yields VISIBLE
        // here.
        if (buildInfo.isTestBuild()) {
            setVisibility(buildInfo.isTestBuild() ? View.VISIBLE : View.GONE);
        }
        // The click listener is attached here in every build type. Only instances inflated from
        // XML reach onFinishInflate, so only they respond to taps.
        setOnClickListener(v -> handleClick(v));
    }

    private void handleClick(View v) {
        openDevelopUrlTest();
    }

    private void openDevelopUrlTest() {
        ActToActManager.navigateToUrl("/main/DevelopUrlTestActivity");
    }
}
