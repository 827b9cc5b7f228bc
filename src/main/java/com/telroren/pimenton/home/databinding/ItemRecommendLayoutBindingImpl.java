/*
 * Concrete binding for item_recommend_layout. mapBindings gathers the root and seven id'd views
 * into an eight-slot array. The constructor passes seven of them to the parent and keeps slot 0 as
 * the ConstraintLayout root. Nothing is bound from data, so the flag methods only track whether a
 * rebind is pending, and executeBindings resets that state.
 */
package com.telroren.pimenton.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.pimenton.home.R;

public class ItemRecommendLayoutBindingImpl extends ItemRecommendLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot from 1 to 7. Slot 0 is the root, so the array needs 8 entries,
        // which matches the count given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_anchor_avatar, 1);
        sViewsWithIds.put(R.id.tv_anchor_name, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
        sViewsWithIds.put(R.id.tag_list, 4);
        sViewsWithIds.put(R.id.tv_anchor_info, 5);
        sViewsWithIds.put(R.id.iv_tag_bg, 6);
        sViewsWithIds.put(R.id.tv_tag_name, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemRecommendLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills an Object[8] from the views under root, keyed by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRecommendLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's alphabetical parameter order. For example, ivTagBg reads
        // slot 6 because R.id.iv_tag_bg maps to 6, and tagList reads slot 4. The map and this list
        // must change together.
        super(bindingComponent, root, 0
            , (com.telroren.pimenton.ui.image.GifImageView) bindings[1]
            , (com.telroren.pimenton.ui.widgets.AdjustWidthImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag after mapBindings has read it. setRootTag then associates
        // root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ensures a first rebind is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Serializes writes to mDirtyFlags between invalidateAll and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With local field count 0, no observable field is watched, so no change can request a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only clears the flag, after which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
