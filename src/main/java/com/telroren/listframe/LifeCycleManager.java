/*
 * Tracks a component's lifecycle stage as a signed int and calls register or unRegister on its
 * Registrable when the stage reaches a requested state. Forward stages are positive (STARTED 1,
 * CREATED 2, RESUMED 3, ATTACHED 4), and each reverse stage is the negative of its counterpart.
 * The isX checks compare the current value against these thresholds. A caller first picks the
 * state to watch with setRequestedState; after that, every lifecycle method stores the new stage
 * and dispatches.
 */
package com.telroren.listframe;

import com.telroren.wtp.base.util.WtpLog;

/**
 * LifeCycleManager 是用于管理组件生命周期的，需要管理进入或者退出生命周期的前后逻辑
 */

public class LifeCycleManager {


    private Registrable receiver;

    public LifeCycleManager(Registrable receiver) {
        this.receiver = receiver;
    }

    /**
     * 处理阶段更新后的逻辑
     */
    private void dispatchLifecycle() {

        // Nothing dispatches until a requested state is set, because UNSET (1000) matches no stage
        // and no stage's negative.
        if (requestedState == UNSET_STATE) return;

        // Example: with requested STARTED (1), start() makes current 1 and register runs; stop()
        // then makes current -1, which is -requested, so unRegister runs.
        if (requestedState == currentState) {//正向生命周期时注册
            WtpLog.log(TAG, "checkMessageLifecycle, register receiver:" + receiver);
            if (receiver != null) {
                receiver.register();
            }
        } else if (requestedState == -currentState) {//逆向生命周期时注销
            WtpLog.log(TAG, "checkMessageLifecycle, unregister receiver:" + receiver);
            if (receiver != null) {
                receiver.unRegister();
            }
        }
    }

    /**
     * Starts at UNSET (1000), which is above every stage, so each isX check returns false before
     * the first lifecycle call.
     */
    private int currentState = UNSET;

    private int requestedState = UNSET;

    /**
     * 生命周期状态
     */
    private static final int UNSET = 1000;
    private static final int STOPPED = -1;
    private static final int STARTED = 1;
    private static final int DESTROYED = -2;
    private static final int CREATED = 2;
    private static final int DESTROYED_VIEW = -3;
    private static final int RESUMED = 3;
    private static final int DETACHED = -4;
    private static final int ATTACHED = 4;

    public static final int UNSET_STATE = UNSET;

    public static final int ATTACHED_STATE = ATTACHED;

    public static final int CREATED_STATE = CREATED;

    public static final int STARTED_STATE = STARTED;

    public static final int RESUMED_STATE = RESUMED;

    private static final String TAG = "LifeCycleManager";


    private boolean isStateAbove(int state) {
        return currentState > state;
    }

    private boolean isStateAtMost(int state) {
        return currentState <= state;
    }

    //更新状态
    private void updateState(int state) {
        currentState = state;
        // No check for a repeated stage is made, so calling the same lifecycle method twice calls
        // register or unRegister twice.
        dispatchLifecycle();
    }

    //是否处于停止态
    public boolean isStopped() {
        // True for every reverse stage, since all of them are -1 or lower.
        return isStateAtMost(STOPPED);
    }

    //是否已销毁
    public boolean isDestroyed() {
        return isStateAtMost(DESTROYED);
    }

    public boolean isDestroyedView() {
        return isStateAtMost(DESTROYED_VIEW);
    }

    public boolean isResumed() {
        return isStateAtMost(RESUMED) && isStateAbove(DESTROYED_VIEW);
    }

    //是否已分离
    public boolean isDetached() {
        // Only DETACHED (-4) is at or below -4, so this matches that single stage.
        return isStateAtMost(DETACHED);
    }

    public boolean isStarted() {
        return isStateAtMost(STARTED) && isStateAbove(STOPPED);
    }

    public boolean isCreated() {
        return isStateAtMost(CREATED) && isStateAbove(DESTROYED);
    }

    public boolean isAttached() {
        return isStateAtMost(ATTACHED) && isStateAbove(DETACHED);
    }

    /**
     * 生命周期更新
     */
    public void attach() {
        updateState(ATTACHED);
    }

    public void detach() {
        updateState(DETACHED);
    }

    public void destroyView() {
        updateState(DESTROYED_VIEW);
    }

    public void stop() {
        updateState(STOPPED);
    }

    public void start() {
        updateState(STARTED);
    }

    public void create() {
        updateState(CREATED);
    }

    public void destroy() {
        updateState(DESTROYED);
    }

    public void resume() {
        updateState(RESUMED);
    }

    /**
     * Only compared, never validated: pass one of the public *_STATE constants, and pass
     * UNSET_STATE to switch dispatch off again.
     */
    public void setRequestedState(int requestedState) {
        this.requestedState = requestedState;
    }

}
