/*
 * Binds the charm level-up dialog layout to typed view references. The public constructor has
 * mapBindings fill a seven-slot array: slot 0 holds the root and slots 1 to 6 hold views found
 * through viewIndexMap. The private constructor passes slots 1 to 6 to the superclass and keeps
 * slot 0 as the root LinearLayout. The layout declares no variables or observed fields, so
 * dirtyFlags only records whether a rebind is pending.
 */
package com.telroren.pimenton.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.channel.R;

public class DialogCharmLevelUpLayBindingImpl extends DialogCharmLevelUpLayBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.charmLevelDialogBg, 1);
        viewIndexMap.put(R.id.iv_title, 2);
        viewIndexMap.put(R.id.svg_charm_up_anima, 3);
        viewIndexMap.put(R.id.iv_watch_privilege, 4);
        viewIndexMap.put(R.id.tv_charm_level, 5);
        viewIndexMap.put(R.id.iv_close_dialog, 6);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * A nonzero value means a rebind is pending. invalidateAll sets it to 1 and executeBindings
     * resets it to 0, both while holding the instance lock.
     */
    private long dirtyFlags = -1;

    public DialogCharmLevelUpLayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIndexMap));
    }

    private DialogCharmLevelUpLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the widget type that parameter expects. If a view in the inflated
        // layout has a different type, construction fails with ClassCastException.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (ImageView) bindings[6], (ImageView) bindings[2], (TextView) bindings[4], (ImageView) bindings[3], (TextView) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's own tag before setRootTag links the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are evaluated; the method only clears the pending state, so
            // hasPendingBindings reports false afterwards.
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
        // Accepts any variable id and value, stores neither, and returns true in every case.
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
