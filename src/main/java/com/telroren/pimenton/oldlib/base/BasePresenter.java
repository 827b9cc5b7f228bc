package com.telroren.pimenton.oldlib.base;

import com.telroren.pimenton.utils.RxSchedulers;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subscribers.DisposableSubscriber;

/**
 * Presenter of view V: requests run on the IO scheduler and answer on the main thread, and those
 * still running are cancelled when the view goes away.
 */
public class BasePresenter<V> implements IBasePresenter<V> {

    protected V bView;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BasePresenter(V view) {
        this.bView = view;
    }

    protected <T> void addSubscribe(Flowable<T> request, DisposableSubscriber<T> subscriber) {
        disposables.add(request.compose(RxSchedulers.<T>applyIoSchedulers()).subscribeWith(subscriber));
    }

    @Override
    public void detachView() {
        disposables.clear();
        bView = null;
    }
}
