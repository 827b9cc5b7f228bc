package com.telroren.pimenton.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telroren.wtp.util.ServiceLocator;

/**
 * Follows the lifecycle of one BaseFragment, which forwards every callback here: keeps the stage
 * the fragment has reached and whether it is visible to the user, and traces each step.
 */
public class LifecycleManager {
    private static final String TAG = "LifecycleManager";

    private final BaseFragment fragment;
    private int messageLifeCycle;
    private String stage = "init";
    private boolean visibleToUser;

    public LifecycleManager(BaseFragment fragment) {
        this.fragment = fragment;
    }

    /** The lifecycle level (set by the fragment in onCreate) that its message handling follows. */
    public void setMessageLifeCycle(int messageLifeCycle) {
        this.messageLifeCycle = messageLifeCycle;
    }

    private void moveTo(String newStage) {
        stage = newStage;
        ServiceLocator.logSink.verboseTagged(TAG, fragment.getClass().getSimpleName() + " " + newStage
                + " (message lifecycle " + messageLifeCycle + ", visible " + visibleToUser + ")");
    }

    public void onCreate(Bundle savedInstanceState) {
        moveTo("create");
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        moveTo("viewCreated");
    }

    public void onStart() {
        moveTo("start");
    }

    public void onResume() {
        moveTo("resume");
    }

    public void onPause() {
        moveTo("pause");
    }

    public void onStop() {
        moveTo("stop");
    }

    public void onDestroyView() {
        moveTo("destroyView");
    }

    public void onDestroy() {
        moveTo("destroy");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ServiceLocator.logSink.verboseTagged(TAG, fragment.getClass().getSimpleName()
                + " activity result " + requestCode + "/" + resultCode + " in " + stage);
    }

    public void onVisibleToUser() {
        visibleToUser = true;
        moveTo("visible");
    }

    public void onInVisibleToUser() {
        visibleToUser = false;
        moveTo("invisible");
    }
}
