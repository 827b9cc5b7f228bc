/*
 * Turns a view click into a Listener callback that carries the source id fixed at construction, so
 * one Listener can serve many views and tell them apart by that id.
 */
package com.telroren.pimenton.channel.core.binding.callback;

import android.view.View;

public final class SourceClickListener implements View.OnClickListener {
    final int sourceId;
    final Listener listener;

    public SourceClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is passed along with the id.
        listener.onSourceClick(sourceId, v);
    }

    public interface Listener {
        void onSourceClick(int id, View clickView);
    }
}
