/*
 * Hosts a FlutterBoostFragment inside a DialogFragment. setContent stores the fragment, and
 * onCreateView builds an empty FrameLayout with a generated id. onViewCreated then places the
 * stored fragment into that container through the child fragment manager.
 */
package com.telroren.pimenton.flutter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.idlefish.flutterboost.containers.FlutterBoostFragment;

/**
 * Shows a Flutter page (a FlutterBoostFragment) as a dialog over the current activity.
 */
public class FlutterHostDialogFragment extends DialogFragment {
    private FlutterBoostFragment content;

    /** Sets the Flutter fragment to host; call before show. */
    public void setContent(FlutterBoostFragment fragment) {
        content = fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        // The child transaction needs a container id, and View.generateViewId supplies one that
        // does not clash with resource ids.
        root.setId(View.generateViewId());
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no content set, the dialog stays empty; commitNow attaches the fragment
        // synchronously rather than scheduling it.
        if (content != null) {
            getChildFragmentManager().beginTransaction().replace(view.getId(), content).commitNow();
        }
    }
}
