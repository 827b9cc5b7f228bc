package com.telroren.pimenton.home.callback.click;

import android.view.View;

/**
 * Passes a click on to {@link Listener} together with the id of the clicked source.
 */
public final class BindingClickListener implements View.OnClickListener {
    public interface Listener {
        void onBindingClick(int sourceId, View view);
    }

    final int sourceId;
    final Listener listener;

    public BindingClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onBindingClick(sourceId, view);
    }
}
