/*
 * Turns a View click into a Callback call that carries the integer source id fixed at
 * construction, so one callback can serve many views and still tell them apart.
 */
package com.telroren.pimenton.im.ui.binding.callback;

import android.view.View;

public final class SourceClickListener implements View.OnClickListener {
    final Callback callback;
    final int sourceId;

    public SourceClickListener(Callback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        this.callback.onSourceClick(this.sourceId, v);
    }

    public interface Callback {
        void onSourceClick(int sourceId, View view);
    }
}
