package com.telroren.pimenton.oldlib.mvp.base.callback;

/**
 * Where a model hands its results back to a view.
 */
public interface IBaseCallback {
}
