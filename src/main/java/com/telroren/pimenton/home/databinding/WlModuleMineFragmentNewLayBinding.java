/*
 * Declares the typed handle for the mine-fragment layout: public final references to its three
 * included sub-bindings and key views, a bindable data field, and static inflate and bind
 * factories. The factories inflate the layout or attach to existing views, then cast the result to
 * this type. A concrete subclass fills the fields through the protected constructor and implements
 * setData.
 */
package com.telroren.pimenton.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.pimenton.home.R;
import com.telroren.pimenton.protocol.bean.UserInfoResponse;

/**
 * Abstract because the concrete binding supplies setData and the binding passes; callers hold this
 * type.
 */
abstract public class WlModuleMineFragmentNewLayBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ItemFocusInfoLayoutBinding userFocusBinding;
    @NonNull
    public final ItemUserInfoLayoutBinding userInfoBinding;
    @NonNull
    public final ItemUserBalanceLayoutBinding walletBinding;
    /**
     * Holds the value set through setData; getData returns it, and it is null until set.
     */
    @Bindable
    protected UserInfoResponse.DataBean mData;
    @NonNull
    public final FrameLayout mineContent;
    @NonNull
    public final ImageView personCover;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView functionList;
    @NonNull
    public final TextView moreServeView;


    abstract public void setData(@Nullable UserInfoResponse.DataBean Data);

    /**
     * The parameter names follow the layout ids while the fields use other names, so the mapping
     * is by position: clUserFocus becomes userFocusBinding, llMine becomes scrollView, and so on.
     */
    protected WlModuleMineFragmentNewLayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ItemFocusInfoLayoutBinding clUserFocus
        , ItemUserInfoLayoutBinding clUserInfo
        , ItemUserBalanceLayoutBinding clWalletInfo
        , FrameLayout flMineContent
        , ImageView ivPersonCover
        , NestedScrollView llMine
        , RecyclerView rcvUserFunction
        , TextView tvMoreServe
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userFocusBinding = clUserFocus;
        this.userInfoBinding = clUserInfo;
        this.walletBinding = clWalletInfo;
        this.mineContent = flMineContent;
        this.personCover = ivPersonCover;
        this.scrollView = llMine;
        this.functionList = rcvUserFunction;
        this.moreServeView = tvMoreServe;
    }
    @Nullable
    public UserInfoResponse.DataBean getData() {
        return mData;
    }
    /**
     * Inflates with no parent, without attaching, using the default binding component.
     */
    @NonNull
    public static WlModuleMineFragmentNewLayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WlModuleMineFragmentNewLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // inflateInternal builds the binding for this layout resource; the cast relies on that
        // resource always producing this type.
        return (WlModuleMineFragmentNewLayBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.wl_module_mine_fragment_new_lay, null, false, component);
    }
    @NonNull
    public static WlModuleMineFragmentNewLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WlModuleMineFragmentNewLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (WlModuleMineFragmentNewLayBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.wl_module_mine_fragment_new_lay, root, attachToRoot, component);
    }

    /**
     * Binds a view tree of this layout that is already inflated, instead of inflating a new one.
     */
    public static WlModuleMineFragmentNewLayBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WlModuleMineFragmentNewLayBinding bind(@NonNull View view, @Nullable Object component) {
        return (WlModuleMineFragmentNewLayBinding)bind(component, view, R.layout.wl_module_mine_fragment_new_lay);
    }
}
