/*
 * Concrete binding for wl_item_mine_charm_medal that finds its views once and then has nothing to
 * bind. mapBindings walks the root into a three-slot array. Slot 0 is the root ConstraintLayout,
 * and sViewsWithIds sends the views with ids iv_person_charm and tv_person_charm to slots 1 and 2.
 * The private constructor casts those slots into the parent's fields. With no variables or
 * observed fields, the dirty flags only record whether executeBindings has run since the last
 * invalidateAll.
 */
package com.telroren.pimenton.resource.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.resource.R;

public class WlItemMineCharmMedalBindingImpl extends WlItemMineCharmMedalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Index 0 is left for the root, so ids start at 1. The array size passed to mapBindings
        // must be the highest index plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_person_charm, 1);
        sViewsWithIds.put(R.id.tv_person_charm, 2);
    }

    public WlItemMineCharmMedalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root plus the two views with ids; a smaller count would leave no slot for index
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WlItemMineCharmMedalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing in this layout is observed.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.telroren.pimenton.resource.ui.StrokeTextView) bindings[2]
        );
        // The root's layout tag has already been used by the mapper, so it is cleared before
        // setRootTag records this binding on the root.
        this.rlCharmLevelLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because nothing else is tracked. requestRebind then schedules
            // executeBindings, which sets the flags back to zero.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, so hasPendingBindings is true from construction on. The
     * constructor's invalidateAll then narrows it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
