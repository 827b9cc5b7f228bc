package com.telroren.pimenton.mine.binding.callback;

import android.view.View;

/**
 * Passes a click on to {@link OnSourceClickListener} together with the id of the clicked source.
 */
public final class SourceClickListener implements View.OnClickListener {
    public interface OnSourceClickListener {
        void onSourceClick(int position, View view);
    }

    final int sourceId;
    final OnSourceClickListener listener;

    /**
     * The position given here is the value later passed as the first argument of onSourceClick.
     */
    public SourceClickListener(OnSourceClickListener listener, int position) {
        this.listener = listener;
        this.sourceId = position;
    }

    @Override
    public void onClick(View view) {
        listener.onSourceClick(sourceId, view);
    }
}
