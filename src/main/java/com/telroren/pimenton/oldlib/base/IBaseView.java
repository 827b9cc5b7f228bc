package com.telroren.pimenton.oldlib.base;

/**
 * A view that answers through a callback of type T.
 */
public interface IBaseView<T> extends com.telroren.pimenton.oldlib.core.mvp.view.IBaseView {
}
