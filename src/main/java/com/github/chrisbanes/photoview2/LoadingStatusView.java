package com.github.chrisbanes.photoview2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telroren.listframe.statusview.impl.DefaultLoadingStatus;

public class LoadingStatusView extends DefaultLoadingStatus {

    @Override
    public int getLayoutId() {
        return R.layout.status_view_loading;
    }

    @W.E.Code.O_2
    @Override
    public View onCreateView(@W.E.Code.O_2 ViewGroup parent) {
        // Inflates a different layout than getLayoutId returns. attachToRoot is false, so the view
        // is not added to parent here.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.gj_list_status_loading_view, parent, false);
    }

    @Override
    public void onViewCreated(@W.E.Code.O_2 View view) {

    }

    @W.E.Code.O_2
    @Override
    public String getId() {
        return "internal_status_loading";
    }
}
