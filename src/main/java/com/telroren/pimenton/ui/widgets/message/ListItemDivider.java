/*
 * An item decoration that adds a top offset of space px to every row whose adapter position is
 * above 0.
 */
package com.telroren.pimenton.ui.widgets.message;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Leaves {@code space} px between rows (none above the first). */
public class ListItemDivider extends RecyclerView.ItemDecoration {

    private final int space;

    public ListItemDivider(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Views with no adapter position (-1, for rows being removed) get no gap, just like the
        // first row.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = space;
        }
    }
}
