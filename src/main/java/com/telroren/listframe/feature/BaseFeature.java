/*
 * Base for list features that follow their host's lifecycle. setHost puts the feature on the
 * host's list-state listener set, and onDestroy takes it off again. Each host callback is
 * forwarded to a LifeCycleManager created for this feature, and getOrder supplies its requested
 * state when onCreate runs. Subclasses override the empty hooks, or add view binding after calling
 * super.onViewReady.
 */
package com.telroren.listframe.feature;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.telroren.listframe.BaseListFragment;
import com.telroren.listframe.LifeCycleManager;
import com.telroren.listframe.ListFrameHost;
import com.telroren.listframe.lifecycle.LifecycleListener;

/**
 * 用于列表中View的交互行为,例如列表变化/分页加载更多等,对于这些行为,有个统一的接口,可以定制化对应的行为.
 */
public class BaseFeature<BF extends BaseListFragment> implements LifecycleListener {

    private ListFrameHost host;

    private LifeCycleManager lifecycle = new LifeCycleManager(this);

    /**
     * A null host clears the reference without registering; a non-null host gets this feature as a
     * listener, which onDestroy later removes.
     */
    public final void setHost(ListFrameHost host) {
        this.host = host;
        if (null != host) {
            host.addListStateListener(this);
        }
    }

    public ListFrameHost getHost() {
        return host;
    }

    /**
     * The requested state comes from getOrder before attach, so a subclass overriding getOrder
     * changes what attach sees.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        lifecycle.setRequestedState(getOrder());
        lifecycle.attach();
    }

    @Override
    public void onSetup(@Nullable Bundle savedInstanceState, String tag) {
    }

    @Override
    public void onRestore(@Nullable Bundle savedInstanceState, String tag) {
    }

    /**
     * Subclasses call this first, so the lifecycle is resumed before they bind their views.
     */
    @Override
    public void onViewReady(View rootView, @Nullable Bundle savedInstanceState, String tag) {
        lifecycle.resume();
    }

    @Override
    public void onDestroy() {
        lifecycle.detach();
        if (null != host) {
            host.removeListStateListener(this);
        }
    }

    @Override
    public void onDestroyView() {
        lifecycle.destroyView();
    }

    @Override
    public void onPause() {
        lifecycle.stop();
    }

    @Override
    public void onResume() {
        lifecycle.start();
    }

    @Override
    public void onStart() {
        lifecycle.create();
    }

    @Override
    public void onStop() {
        lifecycle.destroy();
    }

    @Override
    public void onVisibleToUser() {
    }

    @Override
    public void onInVisibleToUser() {

    }

    @Override
    public void register() {

    }

    @Override
    public void unRegister() {

    }

    /**
     * Default requested state handed to the lifecycle manager in onCreate; subclasses may return
     * another value.
     */
    protected int getOrder() {
        return 4;
    }

}
