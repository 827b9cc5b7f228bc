/*
 * Switches a container between its content and a set of status views keyed by id.
 * showStatusWithData hides every created view except the chosen one, creating that one on first
 * use, then shows or hides the content target. attach must come before a status view is first
 * shown, since creating it needs the container.
 */
package com.telroren.listframe.statusview.core;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Shows one state at a time in a container: the content (the target) or one of the added status
 * views, each created in the container the first time it is shown.
 */
public class StatusViewController {

    public static final String STATUS_CONTENT = "internal_status_content_view";

    /**
     * Status views are visited in the order addStatus added them; a second status with the same id
     * replaces the first here.
     */
    private final Map<String, StatusView> statusViews = new LinkedHashMap<>();
    private final Map<String, View> createdViews = new LinkedHashMap<>();
    private ViewGroup container;
    private int index;
    private StatusViewTarget target;
    private String currentStatus;

    /**
     * Status views are added to container at index.
     */
    public void attach(ViewGroup container, int index) {
        this.container = container;
        this.index = index;
    }

    public void addStatus(StatusView statusView) {
        statusViews.put(statusView.getId(), statusView);
    }

    public void setTarget(StatusViewTarget target) {
        this.target = target;
    }

    public void showStatus(String status) {
        showStatusWithData(status, null);
    }

    public void showStatusWithData(String status, Bundle data) {
        // An unknown id throws before any view or currentStatus changes; the content id needs no
        // status view.
        if (!STATUS_CONTENT.equals(status) && !statusViews.containsKey(status)) {
            throw new IllegalArgumentException("unknown status " + status);
        }
        for (Map.Entry<String, StatusView> entry : statusViews.entrySet()) {
            boolean show = entry.getKey().equals(status);
            StatusView statusView = entry.getValue();
            View view = createdViews.get(entry.getKey());
            if (view == null && show) {
                view = statusView.createView(container);
                // The index is clamped to the child count: for example, index 5 in a container
                // with 2 children adds the view at 2, the end.
                container.addView(view, Math.min(index, container.getChildCount()));
                createdViews.put(entry.getKey(), view);
                statusView.onViewCreated(view);
            }
            if (view != null) {
                view.setVisibility(show ? View.VISIBLE : View.GONE);
                statusView.showState(show, show ? data : null);
            }
        }
        if (target != null) {
            target.show(STATUS_CONTENT.equals(status));
        }
        currentStatus = status;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }
}
