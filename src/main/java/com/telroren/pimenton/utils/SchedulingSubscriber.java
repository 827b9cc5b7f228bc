package com.telroren.pimenton.utils;

import io.reactivex.p0.O.Code_2;
import io.reactivex.subscribers.Z_2;
import io.reactivex.y0.A_2;

/**
 * onError and onComplete do nothing here, so errors are dropped unless a subclass overrides them.
 */
public abstract class SchedulingSubscriber<T> extends Z_2<T> {

    @Override
    public void onError(Throwable t) {
    }

    @Override
    public void onComplete() {
    }

    public static <T> io.reactivex.q0.Z_2 subscribeWithSchedulers(io.reactivex.b<T> flowable, SchedulingSubscriber<T> subscriber) {
        return flowable.A0(RxUtils.applySchedulers(A_2.O()))
                .j6(A_2.O())
                .o4(Code_2.Z())
                .M7(Code_2.Z())
                .E(subscriber);
    }
}
