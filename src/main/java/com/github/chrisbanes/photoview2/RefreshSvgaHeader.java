package com.github.chrisbanes.photoview2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.opensource.svgaplayer.SVGAImageView;
import com.telroren.smartrefresh.layout.A.P;
import com.telroren.smartrefresh.layout.A.W_2;
import com.telroren.smartrefresh.layout.A.b;
import com.telroren.smartrefresh.layout.constant.A_2;
import com.telroren.smartrefresh.layout.constant.RefreshState;

/**
 * This Class Function：svga刷新样式实现
 */
@SuppressLint("RestrictedApi")
public class RefreshSvgaHeader extends LinearLayout implements W_2 {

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
    public void Z(P kernel, int height, int maxDragHeight) {

    }

    @Override
    public void a(b refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public int E(b refreshLayout, boolean success) {
        // Pauses the animation that O starts.
        loadingSvga.pauseAnimation();
        return 0;
    }

    @Override
    public void f(b refreshLayout, RefreshState oldState, RefreshState newState) {

    }

    @NonNull
    @Override
    public View getView() {
        // The header is its own view.
        return this;
    }

    @Override
    public A_2 getSpinnerStyle() {
        return A_2.Code;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void O(b refreshLayout, int height, int maxDragHeight) {
        // Starts the animation. E pauses it again.
        loadingSvga.startAnimation();
    }

    @Override
    public void e(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }


}
