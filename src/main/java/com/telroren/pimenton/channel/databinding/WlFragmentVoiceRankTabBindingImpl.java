/*
 * Concrete binding for the ranking tab layout. The static table places view_pager and tab_layout
 * in slots 1 and 2, the constructor casts those into the parent's fields, and a single dirty flag
 * under the object's monitor records whether a pass is due.
 */
package com.telroren.pimenton.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.channel.R;
import com.flyco.tablayout.SegmentTabLayout;

/**
 * No variables are declared: executeBindings only resets the dirty flag, and the fragment drives
 * the views through the public fields.
 */
public class WlFragmentVoiceRankTabBindingImpl extends WlFragmentVoiceRankTabBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // The casts in the private constructor depend on these numbers, so slot 1 must be a
        // ViewPager and slot 2 a SegmentTabLayout.
        viewIndexMap.put(R.id.view_pager, 1);
        viewIndexMap.put(R.id.tab_layout, 2);
    }

    /**
     * The value -1 keeps hasPendingBindings true from creation until the first executeBindings
     * clears it.
     */
    private long dirtyFlags = -1;

    public WlFragmentVoiceRankTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0 plus the two ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIndexMap));
    }

    private WlFragmentVoiceRankTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ViewPager) bindings[1], (SegmentTabLayout) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // The root's layout tag was cleared just above, so this tags the root with the binding
        // itself.
        setRootTag(root);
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * There are zero observed fields, as the 0 passed to super shows, so this returns false for
     * every change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
