package com.telroren.listframe.component;

import android.os.Parcelable;

/**
 * One line of a list: the view object to show, the event that handles its clicks, and the view
 * type that picks its component in the {@link IViewComponentContext}.
 */
public class LineItem<P extends Parcelable, C extends BaseLineEvent> {

    private final int viewType;
    private final P viewObject;
    private final C event;
    /** The line's index in its source list, when the caller sets one. */
    private int index = -1;

    public LineItem(int viewType, P viewObject, C event) {
        this.viewType = viewType;
        this.viewObject = viewObject;
        this.event = event;
    }

    public int getViewType() {
        return viewType;
    }

    public P getViewObject() {
        return viewObject;
    }

    public C getEvent() {
        return event;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
