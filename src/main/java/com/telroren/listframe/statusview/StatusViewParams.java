/*
 * Adds an optional gravity on top of the inherited attributes. It is applied after them, and only
 * when the inner status view is a LinearLayout; any other view type ignores it.
 */
package com.telroren.listframe.statusview;

import android.view.View;
import android.widget.LinearLayout;

public class StatusViewParams extends ViewParams {

    public int gravity = Integer.MIN_VALUE;

    @Override
    public void applyTo(View innerView) {
        super.applyTo(innerView);
        if (isIntSet(gravity) && innerView instanceof LinearLayout) {
            ((LinearLayout) innerView).setGravity(gravity);
        }
    }

    public void setGravity2(int gravity) {
        this.gravity = gravity;
    }
}
