/*
 * Links the live owner exit layout, whose only bound view is its root RecyclerView, to the
 * abstract binding. With viewIndexMap null and an array size of 1, mapBindings only fills slot 0
 * with the root. The constructor passes that slot as roomFunctionList, so that field and the root
 * are the same view. The layout has no variables, and dirtyFlags only records whether a rebind is
 * pending.
 */
package com.telroren.pimenton.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class DialogLiveOwnerExitFunctionLayoutBindingImpl extends DialogLiveOwnerExitFunctionLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Left null because no view besides the root needs a slot.
     */
    @Nullable
    private static final SparseIntArray viewIndexMap = null;
    private long dirtyFlags = -1;

    public DialogLiveOwnerExitFunctionLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIndexMap));
    }

    private DialogLiveOwnerExitFunctionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[0]);
        // The list is the root, so clearing its tag here clears the root's tag before setRootTag
        // links it to this binding.
        this.roomFunctionList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the pending state; no view is updated.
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
        // Accepts any id and value without storing them, and returns true.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Requests a rebind after marking the binding dirty.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
