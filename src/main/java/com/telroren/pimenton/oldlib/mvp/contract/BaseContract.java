package com.telroren.pimenton.oldlib.mvp.contract;

/**
 * The view side of the old MVP contracts.
 */
public interface BaseContract {
    interface IBaseView extends com.telroren.pimenton.oldlib.core.mvp.view.IBaseView {
    }
}
