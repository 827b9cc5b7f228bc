/*
 * Declares the binding type for a room rank list row. It exposes the layout's included charm label
 * binding, the head image and three text views, and it holds the bindable position, view model and
 * item that a concrete subclass pushes into those views. Every inflate overload ends in
 * inflateInternal with the item_room_rank_list layout, and the default binding component is filled
 * in when none is given; bind attaches to a view that is already inflated. Callers change values
 * only through the abstract setters, and the getters return the stored values unchanged.
 */
package com.telroren.pimenton.channel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.channel.core.R;
import com.telroren.pimenton.channel.core.component.RoomRankItemComponent;
import com.telroren.pimenton.oldlib.databinding.WlCommonLabelUserCharmLayBinding;
import com.telroren.pimenton.ui.image.GifImageView;

public abstract class ItemRoomRankListBinding extends ViewDataBinding {
    /**
     * This is the binding of the included charm label layout, not a plain view, so it keeps its
     * own pending state and is rebound separately from this binding.
     */
    @NonNull
    public final WlCommonLabelUserCharmLayBinding charmLayout;
    @NonNull
    public final GifImageView headImage;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView orderText;
    /**
     * Boxed so it can be null; the subclass unboxes null as 0 both for the order label and for the
     * click position.
     */
    @Bindable
    protected Integer position;
    @Bindable
    protected RoomRankItemComponent.ViewModel viewModel;
    @Bindable
    protected RoomRankItemComponent.ViewObject item;

    /**
     * localFieldCount is the number of observable fields the base class tracks; the subclass
     * passes 1, which covers the included charm binding.
     */
    protected ItemRoomRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      WlCommonLabelUserCharmLayBinding charmLayout, GifImageView headImage, TextView countText,
                                      TextView nameText, TextView orderText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.charmLayout = charmLayout;
        this.headImage = headImage;
        this.countText = countText;
        this.nameText = nameText;
        this.orderText = orderText;
    }

    @NonNull
    public static ItemRoomRankListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the app-wide default component, so every
        // inflation path ends in the same call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRoomRankListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRoomRankListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params and the view is returned
        // unattached, which is how list adapters expect item views.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_room_rank_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemRoomRankListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root view gets no parent layout
        // params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_room_rank_list, null, false, component);
    }

    public static ItemRoomRankListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRoomRankListBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding by layout id, so the cast holds only for a view
        // inflated from item_room_rank_list.
        return (ItemRoomRankListBinding) bind(component, view, R.layout.item_room_rank_list);
    }

    @Nullable
    public RoomRankItemComponent.ViewObject getItem() {
        return item;
    }

    /**
     * Implementations store the value, set a dirty bit and request a rebind instead of writing to
     * views here.
     */
    public abstract void setItem(@Nullable RoomRankItemComponent.ViewObject item);

    @Nullable
    public Integer getPosition() {
        return position;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public RoomRankItemComponent.ViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable RoomRankItemComponent.ViewModel viewModel);

}
