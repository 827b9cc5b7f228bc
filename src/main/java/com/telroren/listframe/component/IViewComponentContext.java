package com.telroren.listframe.component;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * The app's table of list components: for each view type, the view holder and the component
 * that binds a {@link LineItem}. The app installs its table once with {@link #install}.
 */
public abstract class IViewComponentContext {

    private static IViewComponentContext installed;

    public static void install(IViewComponentContext context) {
        installed = context;
    }

    public static IViewComponentContext get() {
        return installed;
    }

    public abstract IListLineComponent createLineItemStrategy(LineItem item, int adapterPosition);

    public abstract BindingViewHolder createRecycleViewHolder(Context context, ViewGroup parent, int viewType);

    public abstract BindingViewHolder createListViewHolder(View convertView, int viewType);

    public abstract int[] getListResourceIds();

    public abstract int getTotalCount();

    public abstract int getTypeFromName(String componentName);
}
