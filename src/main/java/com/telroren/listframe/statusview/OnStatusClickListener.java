/*
 * Receives clicks on a status view together with that view's getId value.
 */
package com.telroren.listframe.statusview;

import android.view.View;

public interface OnStatusClickListener {

    void onStatusClick(View view, String id);
}
