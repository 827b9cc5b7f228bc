package com.telroren.listframe.component;

import android.view.View;

/**
 * The view model a line's binding calls on a click (onItemClick): it passes the click on to the
 * line's event.
 */
public class ComponentViewModel {

    private final BaseLineEvent event;

    public ComponentViewModel(BaseLineEvent event) {
        this.event = event;
    }

    public BaseLineEvent getEvent() {
        return event;
    }

    /**
     * A null position (the binding's variable unset) counts as 0, as data binding unboxes it.
     */
    public void onItemClick(View view, BaseViewObject viewObject, Integer position) {
        if (event instanceof ClickHandler) {
            ((ClickHandler) event).clickItem(view, viewObject, position == null ? 0 : position);
        }
    }
}
