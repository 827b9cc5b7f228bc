package com.telroren.listframe.statusview.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.telroren.listframe.statusview.OnStatusClickListener;

/**
 * One page state (loading, empty, network error ...) that a {@link StatusViewController} shows in
 * place of the content. The view is created the first time the state is shown.
 */
public abstract class StatusView {

    private OnStatusClickListener statusClickListener;

    @LayoutRes
    public abstract int getLayoutRes();

    @NonNull
    public View createView(@NonNull ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(getLayoutRes(), parent, false);
    }

    public void onViewCreated(@NonNull View view) {
    }

    /**
     * Called on the created view each time the controller changes state: show is true for the
     * state being shown, with the data passed to showStatusWithData.
     */
    public void showState(boolean show, Bundle arguments) {
    }

    @NonNull
    public abstract String getId();

    public OnStatusClickListener getStatusClickListener() {
        return statusClickListener;
    }

    public void setStatusListener(OnStatusClickListener statusClickListener) {
        this.statusClickListener = statusClickListener;
    }
}
