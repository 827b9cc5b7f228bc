/*
 * Connects the live function dialog layout to its abstract binding. mapBindings fills a five-slot
 * array: slot 0 is the root LinearLayout and slots 1 to 4 are the name TextViews and the
 * RecyclerViews listed in viewIndexMap. The private constructor passes those slots to the
 * superclass and schedules a first rebind. Since no variables or observed fields exist, binding
 * work reduces to clearing dirtyFlags.
 */
package com.telroren.pimenton.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.pimenton.channel.R;

public class DialogLiveFunctionLayoutBindingImpl extends DialogLiveFunctionLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots 1 to 4 must stay below the size of 5 given to mapBindings, and slot 0 is left for the
     * root.
     */
    @Nullable
    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.tv_activity_name, 1);
        viewIndexMap.put(R.id.rcv_activity_function, 2);
        viewIndexMap.put(R.id.tv_manager_name, 3);
        viewIndexMap.put(R.id.rcv_room_function, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * A nonzero value means a rebind is pending. It is set to 1 by invalidateAll and cleared by
     * executeBindings, both under the instance lock.
     */
    private long dirtyFlags = -1;

    public DialogLiveFunctionLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIndexMap));
    }

    private DialogLiveFunctionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 2, 4, 1, 3 to match the superclass parameter order: activity list,
        // room list, activity name, manager name.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (RecyclerView) bindings[4], (TextView) bindings[1], (TextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root tag before setRootTag associates the root view with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound to the views, so this only ends the pending state that
            // hasPendingBindings reports.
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
        // Ignores the id and value and returns true for any input.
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
