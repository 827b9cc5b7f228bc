/*
 * Completes the account-safety binding: mapBindings walks the root into a five-slot array, and the
 * four text views with ids go to slots 1 to 4 and then up to the parent. Nothing is bound from
 * data, so the rebind cycle only sets and clears a dirty flag.
 */
package com.telroren.pimenton.login.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WlFragmentAccountSafeBindingImpl extends WlFragmentAccountSafeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers follow the order of the parent constructor's parameters, so reordering
        // them puts the wrong view in a field.
        sViewsWithIds.put(com.telroren.pimenton.login.core.R.id.tv_phone, 1);
        sViewsWithIds.put(com.telroren.pimenton.login.core.R.id.tv_set_password, 2);
        sViewsWithIds.put(com.telroren.pimenton.login.core.R.id.tv_modify_password, 3);
        sViewsWithIds.put(com.telroren.pimenton.login.core.R.id.tv_bind_3rd_account, 4);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public WlFragmentAccountSafeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 5 is the root plus the four views with ids in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private WlFragmentAccountSafeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag means a rebind is still due.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Locked like every other access to mDirtyFlags, because a plain long write need not be
        // atomic across threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
