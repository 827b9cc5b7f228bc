package com.telroren.listframe.component;

import android.view.View;

/**
 * The click side of a list line: a component's Event extends it and overrides
 * {@link #clickItem}; the line's {@link ComponentViewModel} passes its clicks here.
 */
public class ClickHandler extends BaseLineEvent {

    /**
     * @return true when the click was handled
     */
    public boolean clickItem(View view, BaseViewObject viewObject, int position) {
        return false;
    }
}
