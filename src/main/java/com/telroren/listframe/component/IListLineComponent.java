package com.telroren.listframe.component;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The component made for one line by {@link IViewComponentContext#createLineItemStrategy}: it
 * fills the line's view holder from its {@link LineItem}.
 */
public interface IListLineComponent {

    void bindView(RecyclerView.ViewHolder holder);
}
