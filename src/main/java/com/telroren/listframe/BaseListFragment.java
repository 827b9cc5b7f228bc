/*
 * Fragment base class that decides when the list is really visible to the user and forwards every
 * lifecycle step to a LifecycleDispatcher for the registered LifecycleListeners. Visibility
 * requires the user-visible hint, the resumed state, isVisible and a visible parent all at once.
 * It is rechecked on resume, on pause, on hide or show, on window attach or detach, and when a
 * parent BaseListFragment reports a change. Only transitions reach onVisibleToUser or
 * onInVisibleToUser and the child listeners. onCreate creates the presenter through
 * createPresenter, and onCreateView inflates getLayoutId and passes the root to initViews.
 */
package com.telroren.listframe;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telroren.listframe.lifecycle.LifecycleDispatcher;
import com.telroren.listframe.lifecycle.LifecycleListener;
import com.telroren.listframe.lifecycle.VisibilityListener;
import com.telroren.listframe.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListFragment<T extends BaseListPresenter> extends Fragment implements VisibilityListener, ListFrameHost, Registrable {
    private static final String TAG = "BaseListFragment";
    private static final String USER_VISIBLE_HINT_KEY = "user_visible_hint";
    protected static final String DATA_NEW_KEY = "data_new";
    /**
     * Defaults to true, is restored from saved state in onCreate, and is reread from
     * getUserVisibleHint on newer SDKs.
     */
    private boolean userVisibleHint = true;
    /**
     * Last visibility that was reported. It starts false, so the first visible check fires
     * onVisibleToUser.
     */
    private boolean lastVisible;
    /**
     * Updated only by a parent BaseListFragment through onVisibilityChanged. It stays true when
     * there is no such parent.
     */
    private boolean parentVisible = true;

    /**
     * Nested BaseListFragments add themselves here in registerParentListener so they follow this
     * fragment's visibility.
     */
    private List<VisibilityListener> listeners = new ArrayList<>();
    private LifecycleDispatcher lifecycleHelper = new LifecycleDispatcher();

    private static final String traceMissingKey = "traceMissing";

    protected T presenter;

    private void applyHiddenChange(boolean hidden) {
        checkVisibleToUser(!hidden);
    }

    private void markInvisible() {
        checkVisibleToUser(false);
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    /**
     * Acts only when the computed visibility equals the expected direction and differs from
     * lastVisible. Example: with lastVisible false, onResume calls this with true; if all four
     * conditions hold, lastVisible becomes true, onVisibleToUser runs and the children get true.
     * If the fragment is hidden, visible is false and differs from the expected true, so nothing
     * is reported.
     */
    private void checkVisibleToUser(boolean trueOnly) {
        boolean visible = isVisibleToUser();
        if (visible == trueOnly && visible != lastVisible) {
            lastVisible = visible;
            if (visible) {
                onVisibleToUser();
            } else {
                onInVisibleToUser();
            }

            // Children are notified after this fragment's own hook has run.
            notifyListeners(visible);
        }
    }

    private void notifyListeners(boolean visible) {
        for (VisibilityListener listener : listeners) {
            listener.onVisibilityChanged(visible);
        }
    }

    private void registerParentListener() {
        // Parent registration is guarded by AppUtils.isJellyBeanOrLater and happens only when the
        // parent is itself a BaseListFragment.
        if (AppUtils.isJellyBeanOrLater()) {
            Fragment fragment = getParentFragment();
            if (fragment instanceof BaseListFragment) {
                ((BaseListFragment) fragment).addListener(this);
            }
        }
    }

    private void unregisterParentListener() {
        if (AppUtils.isJellyBeanOrLater()) {
            Fragment fragment = getParentFragment();
            if (fragment instanceof BaseListFragment) {
                ((BaseListFragment) fragment).removeListener(this);
            }
        }
    }

    /**
     * For example, a class named FooFragment gets the key "FooFragmentdata_new". Every instance of
     * the same class shares it.
     */
    protected String getStateKey() {
        return getClass().getSimpleName() + DATA_NEW_KEY;
    }

    public void addListener(VisibilityListener listener) {
        listeners.add(listener);
    }

    public void removeListener(VisibilityListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void addListStateListener(LifecycleListener listener) {
        lifecycleHelper.addListener(listener);
    }

    @Override
    public boolean isVisibleToUser() {
        // On older SDKs the stored field is used in place of the framework hint.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            userVisibleHint = getUserVisibleHint();
        }
        String visibleLog = "isVisibleToUser mUserVisibleHint=" + userVisibleHint + ", isResumed()=" + isResumed()
                + ", isVisible()=" + isVisible() + ", mParentVisible=" + parentVisible;
        return userVisibleHint && isResumed() && isVisible() && parentVisible;
    }


    @Override
    public void removeListStateListener(LifecycleListener listener) {
        lifecycleHelper.removeListener(listener);
    }

    @Override
    public void register() {

    }

    @Override
    public void unRegister() {

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter exists before super.onCreate and before dispatchCreate.
        presenter = createPresenter();
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Without a saved value the hint falls back to true.
            userVisibleHint = savedInstanceState.getBoolean(USER_VISIBLE_HINT_KEY, true);
        }
        registerParentListener();
        lifecycleHelper.dispatchCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(getLayoutId(), container, false);
        initViews(v);
        return v;
    }

    protected abstract T createPresenter();

    protected abstract @LayoutRes
    int getLayoutId();

    protected abstract void initViews(View v);

    @Override
    public void onDestroy() {
        // Listeners get destroy after the framework call, and only then does this fragment leave
        // the parent's listener list.
        super.onDestroy();
        lifecycleHelper.dispatchDestroy();
        unregisterParentListener();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        lifecycleHelper.dispatchDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (getView() != null) {
            // The recheck is deferred to the view's message queue, and it is skipped when there is
            // no view.
            getView().post(new Runnable() {
                @Override
                public void run() {
                    applyHiddenChange(hidden);
                }
            });
        }
    }

    /**
     * Overrides must call super or the dispatcher never sends the invisible event.
     */
    @CallSuper
    protected void onInVisibleToUser() {
        lifecycleHelper.dispatchInvisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        lifecycleHelper.dispatchPause();
        // Posted so the check runs after the pause completes; isResumed is then false, and the
        // false-direction check reports invisible.
        getView().post(new Runnable() {
            @Override
            public void run() {
                markInvisible();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleHelper.dispatchStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        lifecycleHelper.dispatchStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleHelper.dispatchResume();
        // The check runs after listeners have received resume.
        checkVisibleToUser(true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            // The hint is saved so onCreate can restore it after recreation.
            outState.putBoolean(USER_VISIBLE_HINT_KEY, userVisibleHint);
        }
        lifecycleHelper.dispatchSetup(outState, getStateKey());
    }


    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Leaving the window reports invisible and entering it rechecks for visible, which covers
        // cases such as pager pages being attached and detached.
        v.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                checkVisibleToUser(true);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                checkVisibleToUser(false);

            }
        });
        lifecycleHelper.dispatchViewReady(v, savedInstanceState, getStateKey());
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        lifecycleHelper.dispatchRestore(savedInstanceState, getStateKey());
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        // The parent's state is stored before the check. A parent turning invisible always hides
        // this child if it was shown, while a parent turning visible shows the child only if the
        // child's own conditions hold too.
        parentVisible = visible;
        checkVisibleToUser(visible);
    }

    @CallSuper
    protected void onVisibleToUser() {
        lifecycleHelper.dispatchVisible();
    }

}
