/*
 * Concrete binding for the mine-fragment layout. It maps nine view slots, three of them filled by
 * the included user-info, focus and balance layouts, and coordinates those child bindings.
 * Invalidation, pending checks, lifecycle owner and execution all fan out to the three children,
 * while this binding's own pass only clears its dirty bits. A change reported by a child sets one
 * bit through onFieldChange.
 */
package com.telroren.pimenton.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.pimenton.home.BindingVariables;
import com.telroren.pimenton.home.R;
import com.telroren.pimenton.protocol.bean.UserInfoResponse;

public class WlModuleMineFragmentNewLayBindingImpl extends WlModuleMineFragmentNewLayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the rootLayout container, hosts three includes placed in slots 2, 3 and 4; the
        // names, slots and layout ids are listed in the same order, so reordering one array
        // without the others mismatches them.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1
            , new String[] {"item_user_info_layout", "item_focus_info_layout", "item_user_balance_layout"}
            , new int[] {2, 3, 4}
            , new int[] {R.layout.item_user_info_layout,
                R.layout.item_focus_info_layout,
                R.layout.item_user_balance_layout});
        // Views found by id instead of by tag; they fill slots 5 to 8 of the nine.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_person_cover, 5);
        sViewsWithIds.put(R.id.ll_mine, 6);
        sViewsWithIds.put(R.id.tv_more_serve, 7);
        sViewsWithIds.put(R.id.rcv_user_function, 8);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the first pass clears it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public WlModuleMineFragmentNewLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WlModuleMineFragmentNewLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 declares three observable local fields, the included bindings, whose ids 0 to 2
        // are what onFieldChange switches on. userFocusBinding comes from slot 3 and
        // userInfoBinding from slot 2, the reverse of argument order.
        super(bindingComponent, root, 3
            , (com.telroren.pimenton.home.databinding.ItemFocusInfoLayoutBinding) bindings[3]
            , (com.telroren.pimenton.home.databinding.ItemUserInfoLayoutBinding) bindings[2]
            , (com.telroren.pimenton.home.databinding.ItemUserBalanceLayoutBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Registers each included binding as contained by this one.
        setContainedBinding(this.userFocusBinding);
        setContainedBinding(this.userInfoBinding);
        setContainedBinding(this.walletBinding);
        this.mineContent.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Pending if this binding has dirty bits or any child has pending bindings; children are
     * checked in user-info, focus, wallet order, and the first hit returns.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (userFocusBinding.hasPendingBindings()) {
            return true;
        }
        if (walletBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only the full bit 0x10, then invalidates each child before requesting a
                // single rebind of this binding.
                mDirtyFlags = 0x10L;
        }
        userInfoBinding.invalidateAll();
        userFocusBinding.invalidateAll();
        walletBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Routes a child change by local field id: 0 is the wallet binding, 1 user info and 2 focus;
     * any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return checkWalletInfo((com.telroren.pimenton.home.databinding.ItemUserBalanceLayoutBinding) object, fieldId);
            case 1 :
                return checkUserInfo((com.telroren.pimenton.home.databinding.ItemUserInfoLayoutBinding) object, fieldId);
            case 2 :
                return checkFocusInfo((com.telroren.pimenton.home.databinding.ItemFocusInfoLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each check raises its own bit only for the all-fields id and returns true to accept the
     * change; any other field id returns false and sets nothing. Example: a wallet change with
     * _all sets 0x1.
     */
    private boolean checkWalletInfo(com.telroren.pimenton.home.databinding.ItemUserBalanceLayoutBinding WalletInfo, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean checkUserInfo(com.telroren.pimenton.home.databinding.ItemUserInfoLayoutBinding UserInfo, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean checkFocusInfo(com.telroren.pimenton.home.databinding.ItemFocusInfoLayoutBinding FocusInfo, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the same lifecycle owner to all three children, so they observe under the same owner
     * as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        userInfoBinding.setLifecycleOwner(lifecycleOwner);
        userFocusBinding.setLifecycleOwner(lifecycleOwner);
        walletBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts only the userInfoDataBean id; every other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.userInfoDataBean == variableId) {
            setData((UserInfoResponse.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference that getData returns.
     */
    @Override
    public void setData(@Nullable UserInfoResponse.DataBean Data) {
        this.mData = Data;

    }

    /**
     * Clears every dirty bit, including the child-change bits, then executes each child's pending
     * bindings in user-info, focus, wallet order; this binding sets no view values itself.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(userInfoBinding);
        executeBindingsOn(userFocusBinding);
        executeBindingsOn(walletBinding);
    }

}
