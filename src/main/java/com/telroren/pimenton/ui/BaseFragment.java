/*
 * A fragment base class that works out whether the page is really visible to the user and fires
 * onVisibleToUser or onInVisibleToUser only when that answer changes. Visibility requires four
 * things together: the user-visible hint, the resumed state, the view's visibility and the
 * parent's visibility. Lifecycle callbacks, activity results and visibility changes are forwarded
 * to one LifecycleManager. A child BaseFragment registers with its BaseFragment parent in onCreate
 * and unregisters in onDestroy, so parent changes pass down the tree. Subclasses that override the
 * visibility hooks must call super, which sets mCalled; otherwise an error is reported.
 */
package com.telroren.pimenton.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.CallSuper;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.trello.rxlifecycle3.components.support.RxFragment;
import com.telroren.wtp.util.ServiceLocator;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class BaseFragment extends RxFragment implements VisibilityListener, LifecycleManagerOwner {
    private static final String KEY_LAST_VISIBLE_TO_USER = "last_visible_to_user";
    private static final String KEY_USER_VISIBLE_HINT = "user_visible_hint";

    private static final String TAG = "BaseFragment";
    private static final String TAG_ARK_TRACE_MISSING = "traceMissing";


    /**
     * Cleared before each visibility hook runs and set by the base hook implementations, so it
     * shows whether an override called super.
     */
    private boolean mCalled;
    /**
     * Last state sent to the hooks and listeners; child fragments also read it directly when they
     * register.
     */
    private boolean mLastVisibleToUser;
    /**
     * Defaults to true and is written to the saved state, so a restored fragment keeps the last
     * hint it had.
     */
    private boolean mUserVisibleHint = true;
    /**
     * Defaults to true so a fragment whose parent is not a BaseFragment is never held invisible by
     * its parent.
     */
    private boolean mParentVisible = true;
    private List<VisibilityListener> mFragmentVisibilityListeners = new ArrayList<>();

    private LifecycleManager mLifeCycleManager;

    public BaseFragment() {
        mLifeCycleManager = new LifecycleManager(this);
    }

    public View getContentView() {
        return null;
    }

    protected int getMessageLifeCycle() {
        return 5;
    }

    private void checkVisibleToUser(boolean assertVisible) {
        final boolean visibleToUser = isVisibleToUser();
        // Proceeds only if the computed state matches the direction the caller expects and differs
        // from the last reported state. Example: onResume passes true; if the fragment is hidden,
        // isVisibleToUser() is false and nothing happens; if it is visible and was last reported
        // invisible, onVisibleToUser fires; a second onResume with no change returns here.
        if (visibleToUser != assertVisible || visibleToUser == mLastVisibleToUser) {
            return;
        }

        ServiceLocator.logSink.traceFormat(TAG, "[checkVisibleToUser] isVisibleToUser = %b, this = %s", visibleToUser, this);
        mLastVisibleToUser = visibleToUser;
        mCalled = false;
        if (visibleToUser) {
            onVisibleToUser();
            if (!mCalled) {
                ServiceLocator.errorReporter.reportError("Fragment " + getClass() + "-" + getTag()
                        + "did not call through to super.onVisibleToUser()");
            }
        } else {
            onInVisibleToUser();
            if (!mCalled) {
                ServiceLocator.errorReporter.reportError("Fragment " + getClass() + "-" + getTag()
                        + "did not call through to super.onInVisibleToUser()");
            }
        }
        // Listeners are told after this fragment's own hook, so children react after the parent.
        notifyListeners(visibleToUser);
    }

    private void notifyListeners(boolean visible) {
        for (VisibilityListener listener : mFragmentVisibilityListeners) {
            listener.onVisibilityChanged(visible);
        }
    }

    private void registerParentListener() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof BaseFragment) {
            // Seeds the parent flag from the parent's last reported state, so a child created
            // under an invisible parent starts out invisible.
            mParentVisible = ((BaseFragment) parentFragment).mLastVisibleToUser;
            ((BaseFragment) parentFragment).registerVisibilityListener(this);
        }
    }

    private void unregisterParentListener() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof BaseFragment) {
            ((BaseFragment) parentFragment).unregisterVisibilityListener(this);
        }
    }

    protected final void addFragment(@IdRes int containerViewId,
                               @NonNull Fragment fragment,
                               String mark) {
        // Null when the fragment is not attached; the add is then dropped silently.
        FragmentManager fm = getFragmentManager();
        if (fm == null) {
            return;
        }
        Fragment exist = fm.findFragmentByTag(mark);
        // add only if not exist in current fragment manager
        if (exist == null) {
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(containerViewId, fragment, mark);
            // Commits even after state has been saved, without throwing, but the add may be lost
            // if the state is restored later.
            transaction.commitAllowingStateLoss();
        }
    }


    public <T extends Object> T findFragmentByTag2(String tag) {
        FragmentManager fm = getFragmentManager();
        if(fm != null) {
            // The cast is unchecked, so a wrong T shows up as a ClassCastException where the
            // caller uses the result.
            return (T)fm.findFragmentByTag(tag);
        } else {
            return null;
        }
    }

    protected <T extends View> T findViewById(int id) {
        // Returns null before the view is created and after it is destroyed.
        if (getView() != null)
            return getView().findViewById(id);
        return null;
    }

    @Override
    public LifecycleManager getLifecycleManager() {
        return mLifeCycleManager;
    }

    public Resources getResourceSafely() {
        // Uses the application's resources when the fragment is detached, because getResources()
        // throws if there is no host.
        if (getContext() != null)
            return getResources();
        else {
            return ServiceLocator.contextProvider.getAppContext().getResources();
        }
    }

    /**
     * 页面对用户是否可见，
     * 返回true，说明当前页面对用户可见，
     * 反之，表示对用户不可见。
     */
    public boolean isVisibleToUser() {
        // Refreshes the cached hint from the framework. Otherwise the value set through
        // setUserVisibleHint or restored in onCreate is used.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            mUserVisibleHint = getUserVisibleHint();
        }
        ServiceLocator.logSink.traceTagged(
                TAG_ARK_TRACE_MISSING,
                "isVisibleToUser mUserVisibleHint=" + mUserVisibleHint + ", isResumed()=" + isResumed() + ", isVisible()=" + isVisible() + ", mParentVisible=" + mParentVisible
        );

        // All four conditions must hold; mParentVisible is taken from the parent when registering
        // and then changes through onVisibilityChanged.
        return mUserVisibleHint
                && isResumed()
                && isVisible()
                && mParentVisible;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mLifeCycleManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the manager's own onCreate so that call already sees the value.
        mLifeCycleManager.setMessageLifeCycle(getMessageLifeCycle());
        mLifeCycleManager.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mUserVisibleHint = savedInstanceState.getBoolean(KEY_USER_VISIBLE_HINT, true);
        }
        // Registered here because the parent fragment is known once the fragment is attached.
        registerParentListener();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mLifeCycleManager.onDestroy();
        unregisterParentListener();

    }

    @Override
    public void onDestroyView() {
        // The manager is notified before the framework's own view teardown runs.
        mLifeCycleManager.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a fragment checks with true and hiding it checks with false.
        checkVisibleToUser(!hidden);
    }

    @CallSuper
    public void onInVisibleToUser() {
        mLifeCycleManager.onInVisibleToUser();
        mCalled = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        mLifeCycleManager.onPause();
        // Posted so the check runs after this callback has returned, and then sees the paused
        // state.
        com.telroren.wtp.utils.executor.TaskExecutor.post(new Runnable() {
            @Override
            public void run() {
                checkVisibleToUser(false);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        mLifeCycleManager.onResume();
        // Runs after super.onResume(), so isResumed() is already true.
        checkVisibleToUser(true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            outState.putBoolean(KEY_USER_VISIBLE_HINT, mUserVisibleHint);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mLifeCycleManager.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mLifeCycleManager.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On every layout pass, the view's own visibility sets the expected direction for the
        // check.
        final ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> checkVisibleToUser(view.getVisibility() == View.VISIBLE);
        view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Removing first keeps the listener from being added twice when the view is
                // attached again.
                v.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
                v.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
                checkVisibleToUser(true);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
                // Detaching from the window reports the fragment as invisible, whatever the other
                // conditions are.
                checkVisibleToUser(false);
            }
        });
        // The manager is notified only after both view listeners are installed.
        mLifeCycleManager.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        // Stored before the check so isVisibleToUser() uses the parent's new state; the check then
        // passes the change on to this fragment's own listeners.
        mParentVisible = visible;
        checkVisibleToUser(visible);
    }

    @CallSuper
    public void onVisibleToUser() {
        mLifeCycleManager.onVisibleToUser();
        mCalled = true;
    }

    public void registerVisibilityListener(VisibilityListener listener) {
        // Duplicates are not checked, so a listener added twice is notified twice.
        mFragmentVisibilityListeners.add(listener);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        try {
            super.setUserVisibleHint(isVisibleToUser);
            // keep the saved state's visibility hint in sync with the new value
            Field mSavedFragmentStateField = Fragment.class.getDeclaredField("mSavedFragmentState");
            mSavedFragmentStateField.setAccessible(true);
            Bundle mSavedFragmentState = (Bundle) mSavedFragmentStateField.get(this);
            if (mSavedFragmentState != null) {
                if (mSavedFragmentState.containsKey("android:user_visible_hint")) {
                    mSavedFragmentState.putBoolean("android:user_visible_hint",isVisibleToUser);
                }
            }

        } catch (Exception e) {
            // A failed reflective step is logged and reported, but the cached hint and the
            // visibility check below still run.
            ServiceLocator.logSink.infoTagged(TAG, "" + this + " setUserVisibleHint failed");
            ServiceLocator.logSink.warnThrowable(TAG, e);
            ServiceLocator.errorReporter.reportException(TAG, e);
        }
        mUserVisibleHint = isVisibleToUser;
        checkVisibleToUser(isVisibleToUser);
    }

    public void unregisterVisibilityListener(VisibilityListener listener) {
        // Removes only the first matching entry.
        mFragmentVisibilityListeners.remove(listener);
    }
}
