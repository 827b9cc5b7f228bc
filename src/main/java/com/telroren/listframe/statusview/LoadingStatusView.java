/*
 * Supplies the loading placeholder for the status-view framework. createView inflates either the
 * nested or the plain layout, and onViewCreated finds the loading container and applies any params
 * to it. showState then switches that container between visible and invisible. The layout choice
 * is read in createView and params are read in onViewCreated, so each setter only takes effect if
 * it runs before the matching step.
 */
package com.telroren.listframe.statusview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.telroren.listframe.R;
import com.telroren.listframe.statusview.core.StatusView;

/**
 * Loading placeholder shown by a StatusViewController. Call onViewCreated before showState,
 * because showState uses the view that onViewCreated finds.
 */
public class LoadingStatusView extends StatusView {

    private static final String TAG = "LoadingView";

    private View loadingView;
    private boolean fullScreen = false;
    private boolean nestedLayout = false;
    private StatusViewParams params;

    public LoadingStatusView(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.status_view_loading;
    }

    public void setParams(StatusViewParams params) {
        this.params = params;
    }
    public void setNestedLayout(boolean nestedLayout) {
        this.nestedLayout = nestedLayout;
    }

    @Override
    public @NonNull View createView(@NonNull ViewGroup parentView) {
        // attachToRoot is false, so the inflated view comes back unattached and the caller decides
        // where to add it.
        return LayoutInflater.from(parentView.getContext())
                .inflate(nestedLayout ? R.layout.nested_view_loading : R.layout.status_view_loading,
                        parentView, false);
    }


    @Override
    public void onViewCreated(@NonNull View rootView) {
        loadingView = rootView.findViewById(R.id.ll_status_loading_view);
        if (params != null) {
            params.applyTo(loadingView);
        }

    }

    @Override
    public void showState(boolean isVisible, Bundle bundle) {
        // Hiding uses INVISIBLE rather than GONE, so the placeholder keeps its layout space; this
        // throws NullPointerException if onViewCreated has not yet set loadingView.
        loadingView.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public @NonNull String getId() {
        // Fixed id string, the same for every instance of this class.
        return "internal_status_loading";
    }
}
