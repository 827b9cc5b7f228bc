package com.telroren.pimenton.mvvm.mvvm;

import androidx.lifecycle.ViewModel;

/**
 * Root of the app's view models.
 */
public class AbsViewModel extends ViewModel {

    public AbsViewModel() {
    }
}
