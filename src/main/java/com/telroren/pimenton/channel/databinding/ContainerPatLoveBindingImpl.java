/*
 * Builds the container_pat_love binding: mapBindings collects the FrameLayout root and three id
 * views into four slots, the constructor casts slots 1 to 3 into the parent's fields, and
 * invalidateAll marks it dirty. With no variables or observables, executeBindings only resets the
 * flag.
 */
package com.telroren.pimenton.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.channel.R;

/** No variables: views are set through the public fields. */
public class ContainerPatLoveBindingImpl extends ContainerPatLoveBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 2 is the LinearLayout and slots 1 and 3 are TextViews; the constructor's casts rely
        // on exactly this assignment.
        sViewsWithIds.put(R.id.action_button, 1);
        sViewsWithIds.put(R.id.action_layout, 2);
        sViewsWithIds.put(R.id.count_down_text, 3);
    }

    @NonNull
    private final FrameLayout mboundView0;
    /**
     * -1 sets every bit of the flag, so the binding reads as pending even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1;

    public ContainerPatLoveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ContainerPatLoveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[3]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Nulls the root's layout tag after mapping, and setRootTag records this binding on the
        // root so bind on the same view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
