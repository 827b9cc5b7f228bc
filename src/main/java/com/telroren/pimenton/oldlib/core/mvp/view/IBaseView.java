package com.telroren.pimenton.oldlib.core.mvp.view;

/**
 * A screen that a presenter reports to. The other view types of the old MVP code extend it.
 */
public interface IBaseView {
}
