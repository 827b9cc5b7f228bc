/*
 * Collects a line's component class, view object and event, then builds a LineItem whose view type
 * the installed component table looks up by the class's full name.
 */
package com.telroren.listframe.component;

import android.os.Parcelable;

/**
 * Builds a {@link LineItem}: the component class gives its view type through the installed
 * {@link IViewComponentContext}.
 */
public class LineItemBuilder {

    private Class<?> component;
    private Parcelable viewObject;
    private BaseLineEvent event;

    public LineItemBuilder component(Class<?> component) {
        this.component = component;
        return this;
    }

    public LineItemBuilder viewObject(Parcelable viewObject) {
        this.viewObject = viewObject;
        return this;
    }

    public LineItemBuilder event(BaseLineEvent event) {
        this.event = event;
        return this;
    }

    public LineItem<Parcelable, BaseLineEvent> build() {
        // Needs component set and a table installed first; viewObject and event may stay null.
        int viewType = IViewComponentContext.get().getTypeFromName(component.getName());
        return new LineItem<>(viewType, viewObject, event);
    }
}
