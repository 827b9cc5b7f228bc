/*
 * Concrete binding for the password-login fragment. The static tables give mapBindings six slots:
 * the root, four views found by id, and the included protocol layout. The private constructor
 * casts each slot to the matching field in the parent. The layout has no variables, so
 * invalidation and executeBindings only set and clear the dirty flag.
 */
package com.telroren.pimenton.login.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WlPswLoginFragmentBindingImpl extends WlPswLoginFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 is the root, 1 to 4 are the views with ids, and 5 is the included
        // protocol layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include is declared under the root (index 0). It is bound into slot 5 as a
        // WlLayoutLoginProtocolBinding.
        sIncludes.setIncludes(0,
            new String[] {"wl_layout_login_protocol"},
            new int[] {5},
            new int[] {com.telroren.pimenton.login.core.R.layout.wl_layout_login_protocol});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes the constructor casts. For example, slot 3 is
        // read as a PswInputLayout, so iv_back placed there would throw a ClassCastException.
        sViewsWithIds.put(com.telroren.pimenton.login.core.R.id.iv_back, 1);
        sViewsWithIds.put(com.telroren.pimenton.login.core.R.id.et_phone, 2);
        sViewsWithIds.put(com.telroren.pimenton.login.core.R.id.et_password, 3);
        sViewsWithIds.put(com.telroren.pimenton.login.core.R.id.tv_forget_psw, 4);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public WlPswLoginFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 must equal the size of the include table above, or the slot indexes run
        // out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private WlPswLoginFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in slot order 1 to 5 to fill the parent's five fields. The root at slot 0 is
        // handled separately.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.telroren.pimenton.login.core.view.PswInputLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (WlLayoutLoginProtocolBinding) bindings[5]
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
