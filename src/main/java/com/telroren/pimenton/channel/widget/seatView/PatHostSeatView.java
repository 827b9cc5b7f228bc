/*
 * A host seat for the pat room that reuses SimpleMicSeatView's layout. It keeps the love counter
 * hidden and draws the empty-seat image, empty-seat text and name in white.
 */
package com.telroren.pimenton.channel.widget.seatView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.telroren.pimenton.channel.R;

/**
 * 拍拍 VR 主播头像布局
 */
public class PatHostSeatView extends SimpleMicSeatView {
    public PatHostSeatView(@NonNull Context context) {
        super(context);
    }

    public PatHostSeatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setLoveValue(String loveValue) {
        // Ignores the value and does not call super, so the counter stays INVISIBLE for any input,
        // including null.
        loveLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
    }

    @Override
    protected int getEmptySeatResId() {
        return R.mipmap.ic_vr_mic_pat_empty;
    }


    @Override
    protected int getEmptySeatTextColor() {
        return ContextCompat.getColor(getContext(), R.color.color_white);
    }

    @Override
    protected int getNameTextColor() {
        return ContextCompat.getColor(getContext(), R.color.color_white);
    }
}
