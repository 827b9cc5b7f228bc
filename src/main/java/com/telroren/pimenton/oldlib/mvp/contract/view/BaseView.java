package com.telroren.pimenton.oldlib.mvp.contract.view;

import com.telroren.pimenton.oldlib.core.mvp.view.IBaseView;

/**
 * A screen that a presenter reports to.
 */
public interface BaseView extends IBaseView {
}
