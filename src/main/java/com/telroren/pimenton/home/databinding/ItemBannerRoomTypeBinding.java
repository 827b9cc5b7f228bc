/*
 * Base binding for the item_banner_room_type layout, which has no views with ids and no variables.
 * The inflate overloads and bind all resolve the binding through the default DataBindingComponent
 * and the layout's resource id, then cast the library's result to this type.
 */
package com.telroren.pimenton.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.home.R;

/**
 * Binding for item_banner_room_type.
 */
public abstract class ItemBannerRoomTypeBinding extends ViewDataBinding {

  protected ItemBannerRoomTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static ItemBannerRoomTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (ItemBannerRoomTypeBinding) inflateInternal(inflater, R.layout.item_banner_room_type, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBannerRoomTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so no parent layout params are applied and the
    // caller must add the view.
    return inflate(inflater, null, false);
  }

  public static ItemBannerRoomTypeBinding bind(@NonNull View view) {
    return (ItemBannerRoomTypeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_banner_room_type);
  }
}
