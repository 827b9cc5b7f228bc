/*
 * Defines callbacks for the phases of a fragment-style screen: creation, setup, restore, view
 * creation, start, resume, visibility changes, pause, stop and teardown. LifecycleDispatcher calls
 * each of them on every registered listener.
 */
package com.telroren.listframe.lifecycle;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.telroren.listframe.Registrable;

public interface LifecycleListener extends Registrable {

    void onCreate(Bundle savedInstanceState);

    void onSetup(@Nullable Bundle bundle, final String fragmentId);

    void onRestore(@Nullable Bundle bundle, final String fragmentId);

    void onViewReady(View rootView, @Nullable Bundle savedInstanceState, final String fragmentId);

    void onStart();

    void onResume();

    void onVisibleToUser();

    void onInVisibleToUser();

    void onPause();

    void onStop();

    void onDestroyView();

    void onDestroy();
}
