/*
 * Holds one list line's view for a RecyclerView, either inflated from a layout (through data
 * binding or plainly) or taken as an existing view; any binding is kept for getBinding.
 */
package com.telroren.listframe.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of a list line, inflated from its layout, with the layout's binding when
 * useDataBinding is set.
 */
public class BindingViewHolder extends RecyclerView.ViewHolder {

    private final ViewDataBinding binding;

    public BindingViewHolder(Context context, @LayoutRes int layoutResId, ViewGroup parent, boolean useDataBinding) {
        this(useDataBinding ? DataBindingUtil.inflate(LayoutInflater.from(context), layoutResId, parent, false) : null,
                LayoutInflater.from(context), layoutResId, parent);
    }

    private BindingViewHolder(ViewDataBinding binding, LayoutInflater inflater, int layoutResId, ViewGroup parent) {
        // A binding's root becomes the item view; the layout is inflated plainly, unattached to
        // parent, only when there is no binding.
        super(binding != null ? binding.getRoot() : inflater.inflate(layoutResId, parent, false));
        this.binding = binding;
    }

    public BindingViewHolder(View itemView) {
        super(itemView);
        this.binding = null;
    }

    /**
     * Null when built without data binding; the cast is unchecked, so a wrong T fails where the
     * caller uses the result.
     */
    public <T extends ViewDataBinding> T getBinding() {
        return (T) binding;
    }
}
