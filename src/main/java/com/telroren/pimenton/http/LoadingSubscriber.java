/*
 * Shows a loading dialog as soon as the subscriber is built when a context is given, and dismisses
 * it on the first onNext or on onError. With a null context no dialog is created, and the null
 * checks make the dismiss calls no-ops.
 */
package com.telroren.pimenton.http;

import android.content.Context;

public abstract class LoadingSubscriber<T> extends com.telroren.pimenton.utils.SchedulingSubscriber<T> {
    private com.telroren.pimenton.ui.pop.LoadingDialog pop;

    public LoadingSubscriber(Context context) {
        if (context != null) {
            pop = new com.telroren.pimenton.ui.pop.LoadingDialog(context);
            pop.show();
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();

    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (pop != null) {
            pop.dismiss();
        }
    }

    @Override
    public void onNext(T t) {
        if (pop != null) {
            pop.dismiss();
        }
    }
}
