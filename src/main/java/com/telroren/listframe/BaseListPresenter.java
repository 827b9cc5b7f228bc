/*
 * Presenter that receives the list fragment's lifecycle events as a LifecycleListener and turns
 * them into LifeCycleManager calls. onCreate sets the requested state and then attaches. The
 * remaining mappings are onStart to create, onViewReady to resume, onResume to start, onPause to
 * stop, onStop to destroy, onDestroyView to destroyView and onDestroy to detach. The visibility,
 * restore, setup, register and refresh hooks do nothing here and are left for subclasses.
 */
package com.telroren.listframe;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.telroren.listframe.lifecycle.LifecycleListener;

public class BaseListPresenter<T extends IBaseListView> implements LifecycleListener {

    protected T listView;
    private LifeCycleManager lifeCycleManager;

    public BaseListPresenter(T listView) {
        lifeCycleManager = new LifeCycleManager(this);
        this.listView = listView;
    }

    @Override
    public void onViewReady(View view, @Nullable Bundle savedInstanceState, String logTag) {
        lifeCycleManager.resume();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        lifeCycleManager.setRequestedState(getRequestedState());
        lifeCycleManager.attach();
    }

    @Override
    public void onDestroy() {
        lifeCycleManager.detach();
    }

    @Override
    public void onDestroyView() {
        lifeCycleManager.destroyView();
    }

    /**
     * Read once in onCreate and passed to the manager before attach. Override it to request a
     * different state.
     */
    protected int getRequestedState() {
        return 4;
    }

    @Override
    public void onInVisibleToUser() {

    }

    @Override
    public void onVisibleToUser() {

    }

    @Override
    public void onPause() {
        lifeCycleManager.stop();
    }

    @Override
    public void onResume() {
        lifeCycleManager.start();
    }

    @Override
    public void onRestore(@Nullable Bundle savedInstanceState, String logTag) {

    }

    @Override
    public void onSetup(@Nullable Bundle outState, String logTag) {

    }

    @Override
    public void onStart() {
        lifeCycleManager.create();
    }

    @Override
    public void onStop() {
        lifeCycleManager.destroy();
    }

    @Override
    public void register() {
    }

    @Override
    public void unRegister() {

    }

    public void refresh(RefreshListener.RefreshMode refreshMode) {

    }
}
