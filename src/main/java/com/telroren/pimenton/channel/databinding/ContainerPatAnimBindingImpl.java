/*
 * Maps the container_pat_anim tree into a six-slot array, casts the slots into the parent's view
 * fields, and marks itself dirty at construction. The layout has no variables or observables, so
 * setVariable and onFieldChange do nothing and a binding pass only resets the dirty flag.
 */
package com.telroren.pimenton.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.telroren.pimenton.channel.R;

/** No variables: views are set through the public fields. */
public class ContainerPatAnimBindingImpl extends ContainerPatAnimBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers start at 1 because mapBindings keeps slot 0 for the root view; the five ids
        // fill slots 1 to 5.
        sViewsWithIds.put(R.id.iv_left_avatar, 1);
        sViewsWithIds.put(R.id.iv_left_bg, 2);
        sViewsWithIds.put(R.id.iv_right_avatar, 3);
        sViewsWithIds.put(R.id.iv_right_bg, 4);
        sViewsWithIds.put(R.id.svga_view, 5);
    }

    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Starts with all bits set (-1), so the binding counts as pending before its first pass.
     */
    private long mDirtyFlags = -1;

    public ContainerPatAnimBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ContainerPatAnimBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (SVGAImageView) bindings[5]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's layout tag once it has been read, and setRootTag then stores this
        // binding on the root so bind finds it again.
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
