package com.solvobex.voice.listframe;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.telroren.listframe.statusview.core.StatusView;

public class LoadingStatusView extends StatusView {

    @Override
    public int getLayoutRes() {
        return R.layout.status_view_loading;
    }

    @NonNull
    @Override
    public View createView(@NonNull ViewGroup parent) {
        // Inflates a different layout than getLayoutRes returns. attachToRoot is false, so the view
        // is not added to parent here.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.gj_list_status_loading_view, parent, false);
    }

    @Override
    public void onViewCreated(@NonNull View view) {

    }

    @NonNull
    @Override
    public String getId() {
        return "internal_status_loading";
    }
}
