/*
 * Generated data binding for a pop-up content layout, whose only binding applies a fixed style to
 * one view. The constructor maps the inflated views into an array, keeps the root ConstraintLayout
 * and calls invalidateAll, which marks the binding dirty and requests a rebind. executeBindings
 * later reads and clears the dirty flags under the object lock and applies the style. The layout
 * declares no variables or observable fields.
 */
package com.telroren.pimenton.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.ui.R;
import com.telroren.pimenton.ui.binding.DetailBindingAdaptersKt;

public class WlCommonContentPopBindingImpl extends WlCommonContentPopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array; slots 0 and 1 hold the root layout and
     * the untagged bound view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentText, 2);
        sViewsWithIds.put(R.id.cancelBut, 3);
        sViewsWithIds.put(R.id.okBut, 4);
    }

    @NonNull
    private final ConstraintLayout contentLayout;
    /**
     * Bit 0x1 means the style must be reapplied; zero means no pending bindings.
     */
    private long dirtyFlags = -1L;

    public WlCommonContentPopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the bound view and the three views with ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private WlCommonContentPopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2], (View) bindings[1], (TextView) bindings[4]);
        // Clearing the tags removes the binding markers placed on these views during inflation.
        this.boundView.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 0x1 marks the single style binding as pending.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id but stores nothing, since no expression reads a variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means an invalidation that arrives during
            // binding is kept for the next pass and not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            DetailBindingAdaptersKt.applyViewStyle(this.boundView, 12);
        }
    }
}
