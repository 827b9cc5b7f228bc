/*
 * A pull-to-refresh header for the SmartRefreshLayout API that plays an SVGA animation while a
 * refresh runs. The constructor inflates the layout into the header and keeps its SVGAImageView.
 * The refresh layout then calls onStartAnimator to play the animation and onFinish to pause it.
 * The drag, state-change, colour and move callbacks have empty bodies, so they change nothing on
 * screen.
 */
package com.solvobex.voice.listframe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.solvobex.voice.listframe.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * This Class Function：svga刷新样式实现
 */
@SuppressLint("RestrictedApi")
public class RefreshSvgaHeader extends LinearLayout implements RefreshHeader {

    /**
     * Found once in initView. Both animation callbacks use it with no null check, so
     * refresh_loading_svga must contain a view with the id loading_svga.
     */
    private SVGAImageView loadingSvga;

    private Context context;

    public RefreshSvgaHeader(Context context) {
        super(context);
        this.context = context;
        // Inflation happens in the constructor, so loadingSvga is set before any refresh callback
        // can reach it.
        initView(context);
    }
    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With this as the root, the layout's views are attached directly under this header.
        inflater.inflate(R.layout.refresh_loading_svga, this);
        loadingSvga = findViewById(R.id.loading_svga);
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // Pauses the animation that onStartAnimator starts.
        loadingSvga.pauseAnimation();
        // A return of 0 asks the refresh layout for no extra delay before it collapses the header
        // after finishing.
        return 0;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

    }

    @NonNull
    @Override
    public View getView() {
        // The header is its own view.
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // With Translate, the header moves down together with the content as the list is pulled.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // Returning false declines horizontal drag tracking, which matches the empty
        // onHorizontalDrag.
        return false;
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // Starts the animation. onFinish pauses it again.
        loadingSvga.startAnimation();
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        // Returning false leaves any automatic opening to the refresh layout itself.
        return false;
    }


}
