/*
 * Declares the view handles and three bound variables for the couple list item layout, plus static
 * factories that inflate or bind that layout. Every factory names
 * R.layout.item_couple_list_component and casts the library's ViewDataBinding result back to this
 * type. The overloads without a component argument forward DataBindingUtil.getDefaultComponent()
 * to the deprecated ones. The eight view fields are set once in the constructor. The item,
 * position and view model live in protected fields that a subclass fills through the abstract
 * setters and reads when it binds views or handles a click.
 */
package com.telroren.pimenton.channel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.channel.core.R;
import com.telroren.pimenton.channel.core.component.CoupleListComponent;
import com.telroren.pimenton.ui.image.GifImageView;

public abstract class ItemCoupleListComponentBinding extends ViewDataBinding {
    @NonNull
    public final GifImageView ivCpLeft;
    @NonNull
    public final GifImageView ivCpRight;
    @NonNull
    public final LinearLayout llCoupleAvatar;
    @NonNull
    public final LinearLayout llSeatInfo;
    @NonNull
    public final TextView tvCoupleLove;
    @NonNull
    public final TextView tvLeftNum;
    @NonNull
    public final TextView tvRightNum;
    @NonNull
    public final TextView tvShowHeart;
    /**
     * Holds the item that drives every bound view. setVariable routes BR.item here, so the setter
     * is named setViewObject even though its parameter is called Item.
     */
    @Bindable
    protected CoupleListComponent.ViewObject mViewObject;

    /**
     * Boxed so it may stay null. It is handed to the view model on click rather than shown in a
     * view.
     */
    @Bindable
    protected Integer mPosition;

    @Bindable
    protected CoupleListComponent.ViewModel mViewModel;

    /**
     * Views arrive in this fixed parameter order and are stored exactly as given. A subclass that
     * swaps two views of the same type puts each one in the other's field.
     */
    protected ItemCoupleListComponentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, GifImageView ivCpLeft, GifImageView ivCpRight,
        LinearLayout llCoupleAvatar, LinearLayout llSeatInfo, TextView tvCoupleLove,
        TextView tvLeftNum, TextView tvRightNum, TextView tvShowHeart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCpLeft = ivCpLeft;
        this.ivCpRight = ivCpRight;
        this.llCoupleAvatar = llCoupleAvatar;
        this.llSeatInfo = llSeatInfo;
        this.tvCoupleLove = tvCoupleLove;
        this.tvLeftNum = tvLeftNum;
        this.tvRightNum = tvRightNum;
        this.tvShowHeart = tvShowHeart;
    }

    @Deprecated
    public static ItemCoupleListComponentBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ItemCoupleListComponentBinding)bind(component, view, R.layout.item_couple_list_component);
    }

    public static ItemCoupleListComponentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCoupleListComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCoupleListComponentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCoupleListComponentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCoupleListComponentBinding)inflateInternal(inflater, R.layout.item_couple_list_component, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemCoupleListComponentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the four-argument form with root null and attachToRoot false, so the inflated
        // view has no parent.
        return (ItemCoupleListComponentBinding)inflateInternal(inflater, R.layout.item_couple_list_component, null, false, component);
    }

    public abstract void setViewObject(@Nullable CoupleListComponent.ViewObject Item);

    @Nullable
    public CoupleListComponent.ViewObject getViewObject() {
        return mViewObject;
    }

    public abstract void setPosition(@Nullable Integer Position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setViewModel(@Nullable CoupleListComponent.ViewModel ViewModel);

    @Nullable
    public CoupleListComponent.ViewModel getViewModel() {
        return mViewModel;
    }
}
