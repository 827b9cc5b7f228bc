/*
 * Subscriber base whose onError and onComplete do nothing, so subclasses need to implement only
 * onNext; subscribe connects a Flowable to such a subscriber with set threads.
 */
package com.telroren.pimenton.utils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

public abstract class SchedulingSubscriber<T> extends DisposableSubscriber<T> {

    @Override
    public void onError(Throwable t) {
    }

    @Override
    public void onComplete() {
    }

    public static <T> Disposable subscribe(Flowable<T> flowable, SchedulingSubscriber<T> subscriber) {
        // After the RxSchedulers transformer, upstream work runs on the io scheduler and results
        // arrive on the main thread; the returned Disposable is the subscriber itself, for
        // cancelling.
        return flowable.compose(RxSchedulers.applySchedulers(Schedulers.io()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }
}
