/*
 * Concrete binding for the wl_gj_web_activity layout. mapBindings fills a three-slot array with
 * the root LinearLayout, the title bar and the container. These are handed to the base class
 * fields or kept here as mboundView0. A single dirty-flag word, read and written under the
 * object's lock, records a pending rebind. The layout declares no variables, so executeBindings
 * only clears that word.
 */
package com.telroren.pimenton.web.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.ui.widgets.TitleBar;
import com.telroren.pimenton.web.R;

public class WlGjWebActivityBindingImpl extends WlGjWebActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is the root LinearLayout; title_bar takes index 1 and fl_web_container index 2,
        // matching the array size of 3 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.fl_web_container, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WlGjWebActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WlGjWebActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is container from bindings[2], then title bar from bindings[1], matching the
        // base constructor's parameters and not the index order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.telroren.pimenton.ui.widgets.TitleBar) bindings[1]
            );
        // The root LinearLayout has no public field, so it is kept privately here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing in the layout is bound; any set bit means a
                // rebind is pending.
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
        // Accepts every variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole binding pass; hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll then narrows this to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
