package com.telroren.pimenton.mvvm.pop;

/**
 * Runs pop-up tasks one after another; a task tells it when it is done.
 */
public interface IPopScheduler<T> {

    void onTaskFinish(T task);
}
