/*
 * Links the grab-red-packet dialog layout to its abstract binding. mapBindings fills a six-slot
 * array: slot 0 is the root ConstraintLayout and slots 1 to 5 are the views listed in
 * viewIndexMap. The private constructor passes those slots to the superclass in the order its
 * parameters expect, then marks the binding dirty. The layout has no variables or observed fields,
 * so executeBindings only clears the pending flag.
 */
package com.telroren.pimenton.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.channel.R;

public class DialogChatHallGrabRedPacketBindingImpl extends DialogChatHallGrabRedPacketBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.iv_avatar, 1);
        viewIndexMap.put(R.id.tv_user_name, 2);
        viewIndexMap.put(R.id.tv_desc, 3);
        viewIndexMap.put(R.id.tv_confirm, 4);
        viewIndexMap.put(R.id.view_line, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Only zero versus nonzero matters here: invalidateAll sets it to 1 and executeBindings sets
     * it to 0, both under the instance lock.
     */
    private long dirtyFlags = -1;

    public DialogChatHallGrabRedPacketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIndexMap));
    }

    private DialogChatHallGrabRedPacketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (View) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root is reached through slot 0, and its tag is cleared before setRootTag links it to
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind; with no expressions, that rebind only resets dirtyFlags.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
        // Accepts any id and value without storing them, and returns true whatever it is given.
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
