/*
 * Connects the pat banding dialog layout to its abstract binding. mapBindings fills a six-slot
 * array: slot 0 is the root ConstraintLayout and slots 1 to 5 are the views listed in
 * viewIndexMap. The private constructor passes those slots to the superclass in parameter order
 * and schedules a first rebind. With no variables or observed fields, executeBindings only clears
 * dirtyFlags.
 */
package com.telroren.pimenton.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.pimenton.channel.R;

public class DialogPatBandingBindingImpl extends DialogPatBandingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Ids map to slots 1 to 5, inside the size of 6 used by mapBindings, and slot 0 is reserved
     * for the root.
     */
    @Nullable
    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.ll_bind_bg, 1);
        viewIndexMap.put(R.id.tv_bind_text, 2);
        viewIndexMap.put(R.id.rcv_relation_list, 3);
        viewIndexMap.put(R.id.tv_cancel, 4);
        viewIndexMap.put(R.id.tv_confirm, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * A nonzero value means a rebind is pending. invalidateAll writes 1 and executeBindings writes
     * 0, both while holding the instance lock.
     */
    private long dirtyFlags = -1;

    public DialogPatBandingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIndexMap));
    }

    private DialogPatBandingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order 1, 3, 2, 4, 5 follows the superclass parameters. A view whose type differs
        // from its cast makes construction throw ClassCastException.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (RecyclerView) bindings[3], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root tag so setRootTag can link the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is updated; this only ends the pending state.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id and value.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
