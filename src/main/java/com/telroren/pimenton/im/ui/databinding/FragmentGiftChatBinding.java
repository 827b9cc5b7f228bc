/*
 * Holds the nine views of the chat gift panel: balance, the gift ViewPager, the counts, the number
 * list and keyboard, and the send button. The fields are final and are set once by the constructor
 * from the slots the implementation maps. inflate and bind both use the default binding component
 * with R.layout.fragment_gift_chat.
 */
package com.telroren.pimenton.im.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.telroren.pimenton.oldlib.imcommon.common.widget.NumberKeyboardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.im.ui.R;

/**
 * Binding for R.layout.fragment_gift_chat.
 */
public abstract class FragmentGiftChatBinding extends ViewDataBinding {
  @NonNull
  public final TextView idBalance;

  @NonNull
  public final ViewPager idGiftBanner;

  @NonNull
  public final TextView idGiftCount;

  @NonNull
  public final TextView idGiftNum;

  @NonNull
  public final LinearLayout idGiftNumLayout;

  @NonNull
  public final RecyclerView idGiftNumList;

  @NonNull
  public final TextView idCustomNum;

  @NonNull
  public final NumberKeyboardView idNumberLayout;

  @NonNull
  public final TextView idSendGift;

  /**
   * The argument order is fixed. FragmentGiftChatBindingImpl passes slots 1 to 9 in this order, so
   * moving a parameter puts a view into the wrong field or makes its cast fail.
   */
  protected FragmentGiftChatBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView idBalance, ViewPager idGiftBanner, TextView idGiftCount, TextView idGiftNum, LinearLayout idGiftNumLayout, RecyclerView idGiftNumList, TextView idCustomNum, NumberKeyboardView idNumberLayout, TextView idSendGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idBalance = idBalance;
    this.idGiftBanner = idGiftBanner;
    this.idGiftCount = idGiftCount;
    this.idGiftNum = idGiftNum;
    this.idGiftNumLayout = idGiftNumLayout;
    this.idGiftNumList = idGiftNumList;
    this.idCustomNum = idCustomNum;
    this.idNumberLayout = idNumberLayout;
    this.idSendGift = idSendGift;
  }

  @NonNull
  public static FragmentGiftChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentGiftChatBinding>inflateInternal(inflater, R.layout.fragment_gift_chat, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated; the view is expected to come from fragment_gift_chat.
   */
  public static FragmentGiftChatBinding bind(@NonNull View view) {
    return (FragmentGiftChatBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_gift_chat);
  }
}
