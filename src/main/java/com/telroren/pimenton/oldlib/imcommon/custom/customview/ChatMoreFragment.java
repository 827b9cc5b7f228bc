/*
 * Supplies the chat input's "more" panel as an empty FrameLayout built from the inflater's
 * context. newInstance passes no arguments, so the fragment carries no Bundle.
 */
package com.telroren.pimenton.oldlib.imcommon.custom.customview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * The "more" panel of the chat input; it holds no actions of its own.
 */
public class ChatMoreFragment extends Fragment {

    public static ChatMoreFragment newInstance() {
        return new ChatMoreFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Nothing is inflated and the view is not added to container here; the fragment manager
        // attaches the returned view itself.
        return new FrameLayout(inflater.getContext());
    }
}
