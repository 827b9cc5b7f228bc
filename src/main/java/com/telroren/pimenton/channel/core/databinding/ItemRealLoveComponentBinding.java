/*
 * Declares the view handles and three bound variables for the real love item layout, plus static
 * factories that inflate or bind it. All factories resolve R.layout.item_real_love_component and
 * cast the ViewDataBinding the library returns back to this type. The overloads lacking a
 * component argument supply DataBindingUtil.getDefaultComponent(). The eight view fields are fixed
 * at construction. The item, position and view model sit in protected fields that a subclass
 * writes through the abstract setters and reads while binding.
 */
package com.telroren.pimenton.channel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.channel.core.R;
import com.telroren.pimenton.channel.core.component.RealLoveComponent;
import com.telroren.pimenton.ui.image.GifImageView;

public abstract class ItemRealLoveComponentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivGiftIcon;
    @NonNull
    public final GifImageView ivLoveAccept;
    @NonNull
    public final GifImageView ivLoveSend;
    @NonNull
    public final LinearLayout llAcceptName;
    @NonNull
    public final LinearLayout llSendName;
    @NonNull
    public final TextView tvAcceptName;
    @NonNull
    public final TextView tvGiftTime;
    @NonNull
    public final TextView tvSendName;
    /**
     * The item whose nested params fill the avatars, names, badge icons, gift icon, gift time and
     * gift text. BR.item is mapped to setViewObject.
     */
    @Bindable
    protected RealLoveComponent.ViewObject mViewObject;

    /**
     * A nullable boxed value that the implementation stores without binding it to any view.
     */
    @Bindable
    protected Integer mPosition;

    /**
     * Stored only: the implementation neither binds it nor calls into it.
     */
    @Bindable
    protected RealLoveComponent.ViewModel mViewModel;

    /**
     * Parameters are stored in order, so a subclass must pass each view in its matching position.
     * _localFieldCount goes unchanged to ViewDataBinding.
     */
    protected ItemRealLoveComponentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivGiftIcon, GifImageView ivLoveAccept,
        GifImageView ivLoveSend, LinearLayout llAcceptName, LinearLayout llSendName,
        TextView tvAcceptName, TextView tvGiftTime, TextView tvSendName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGiftIcon = ivGiftIcon;
        this.ivLoveAccept = ivLoveAccept;
        this.ivLoveSend = ivLoveSend;
        this.llAcceptName = llAcceptName;
        this.llSendName = llSendName;
        this.tvAcceptName = tvAcceptName;
        this.tvGiftTime = tvGiftTime;
        this.tvSendName = tvSendName;
    }

    @Deprecated
    public static ItemRealLoveComponentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The deprecated form takes the component explicitly, and bind(View) calls it with the
        // default component.
        return (ItemRealLoveComponentBinding)bind(component, view, R.layout.item_real_love_component);
    }

    public static ItemRealLoveComponentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRealLoveComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRealLoveComponentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRealLoveComponentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemRealLoveComponentBinding)inflateInternal(inflater, R.layout.item_real_love_component, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemRealLoveComponentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as passing root null and attachToRoot false, so the inflated view is not attached
        // to any parent.
        return (ItemRealLoveComponentBinding)inflateInternal(inflater, R.layout.item_real_love_component, null, false, component);
    }

    public abstract void setViewObject(@Nullable RealLoveComponent.ViewObject Item);

    @Nullable
    public RealLoveComponent.ViewObject getViewObject() {
        return mViewObject;
    }

    public abstract void setPosition(@Nullable Integer Position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setViewModel(@Nullable RealLoveComponent.ViewModel ViewModel);

    @Nullable
    public RealLoveComponent.ViewModel getViewModel() {
        return mViewModel;
    }
}
