package com.telroren.pimenton.oldlib.base;

/**
 * A presenter of view V; detachView drops the view and cancels what is still loading.
 */
public interface IBasePresenter<V> {
    void detachView();
}
