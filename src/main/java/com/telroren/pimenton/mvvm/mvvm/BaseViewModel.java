package com.telroren.pimenton.mvvm.mvvm;

/**
 * A view model with no state of its own, for pages that need only the common base.
 */
public class BaseViewModel extends AbsViewModel {

    public BaseViewModel() {
    }
}
