package com.telroren.pimenton.channel.mic.pat;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.telroren.pimenton.channel.R;

/**
 * 拍拍 help button over a couple seat: pos (layout attribute app:pos) is the seat position it
 * belongs to, as AbsMicFragment.findSeatPosition reports it.
 */
public class PatLikeView extends AppCompatImageView {
    private final int pos;

    public PatLikeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PatLikeView);
        pos = typedArray.getInteger(R.styleable.PatLikeView_pos, -1);
        typedArray.recycle();
    }

    public int getPos() {
        return pos;
    }
}
