/*
 * Resolves data-binding classes for this module's eight layouts and answers the framework's
 * reverse lookups. getDataBinder maps a layout resource id to a private constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag names the same layout and
 * builds the matching binding. getLayoutId maps such a tag back to the resource id, and
 * convertBrIdToString maps a binding property id to its name. collectDependencies returns one
 * mapper instance for each listed library.
 */
package com.telroren.pimenton.channel.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.channel.core.databinding.ItemCoupleListComponentBindingImpl;
import com.telroren.pimenton.channel.core.databinding.ItemRealLoveComponentBindingImpl;
import com.telroren.pimenton.channel.core.databinding.ItemRoomRankListBindingImpl;
import com.telroren.pimenton.channel.core.databinding.ItemTemplateGameComponentBindingImpl;
import com.telroren.pimenton.channel.core.databinding.ItemTemplateNormalComponentBindingImpl;
import com.telroren.pimenton.channel.core.databinding.ItemTemplateSecondaryComponentBindingImpl;
import com.telroren.pimenton.channel.core.databinding.WlActivityChannelPageBindingImpl;
import com.telroren.pimenton.channel.core.databinding.WlLayoutDiyGiftDescTipsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The private constants run from 1 to 8 and none is 0. This matters because SparseIntArray.get
   * returns 0 for an absent key, and getDataBinder treats 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYCHANNELPAGE = 7;

  private static final int LAYOUT_DIYGIFTDESCTIPS = 8;

  private static final int LAYOUT_ITEMCOUPLELISTCOMPONENT = 1;

  private static final int LAYOUT_ITEMREALLOVECOMPONENT = 2;

  private static final int LAYOUT_ITEMROOMRANKLIST = 3;

  private static final int LAYOUT_ITEMTEMPLATEGAMECOMPONENT = 4;

  private static final int LAYOUT_ITEMTEMPLATENORMALCOMPONENT = 5;

  private static final int LAYOUT_ITEMTEMPLATESECONDARYCOMPONENT = 6;

  /**
   * Sized for the eight layouts registered in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_activity_channel_page, LAYOUT_ACTIVITYCHANNELPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_layout_diy_gift_desc_tips, LAYOUT_DIYGIFTDESCTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_couple_list_component, LAYOUT_ITEMCOUPLELISTCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_real_love_component, LAYOUT_ITEMREALLOVECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_rank_list, LAYOUT_ITEMROOMRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_game_component, LAYOUT_ITEMTEMPLATEGAMECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_normal_component, LAYOUT_ITEMTEMPLATENORMALCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_secondary_component, LAYOUT_ITEMTEMPLATESECONDARYCOMPONENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_room_rank_list yields 3 and reaches the item_room_rank_list case; an
    // unregistered layout id yields 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag of the form layout/<name>_0 is what confirms the view really was inflated from the
      // looked-up layout.
      final Object tag = view.getTag();
      // A registered layout whose root has no tag cannot be checked, so it throws rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHANNELPAGE: {
          // Only the _0 variant is accepted; a tag such as layout/wl_activity_channel_page_1 falls
          // through to the IllegalArgumentException below.
          if ("layout/wl_activity_channel_page_0".equals(tag)) {
            return new WlActivityChannelPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wl_activity_channel_page is invalid. Received: " + tag);
        }
        case  LAYOUT_DIYGIFTDESCTIPS: {
          if ("layout/wl_layout_diy_gift_desc_tips_0".equals(tag)) {
            return new WlLayoutDiyGiftDescTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wl_layout_diy_gift_desc_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUPLELISTCOMPONENT: {
          if ("layout/item_couple_list_component_0".equals(tag)) {
            return new ItemCoupleListComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_couple_list_component is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREALLOVECOMPONENT: {
          if ("layout/item_real_love_component_0".equals(tag)) {
            return new ItemRealLoveComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_real_love_component is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMRANKLIST: {
          if ("layout/item_room_rank_list_0".equals(tag)) {
            return new ItemRoomRankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_rank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEMPLATEGAMECOMPONENT: {
          if ("layout/item_template_game_component_0".equals(tag)) {
            return new ItemTemplateGameComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_template_game_component is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEMPLATENORMALCOMPONENT: {
          if ("layout/item_template_normal_component_0".equals(tag)) {
            return new ItemTemplateNormalComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_template_normal_component is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEMPLATESECONDARYCOMPONENT: {
          if ("layout/item_template_secondary_component_0".equals(tag)) {
            return new ItemTemplateSecondaryComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_template_secondary_component is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // With no views there is nothing to bind, so null is returned before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout has a case in this switch. A registered layout with a tagged first view
      // therefore ends at return null, while an untagged one has already thrown above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: tag layout/item_room_rank_list_0 gives R.layout.item_room_rank_list; an unlisted
    // tag gives null from the map and so 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 22, since SparseArray.get yields null for a missing
    // key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 34 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(34);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solvobex.voice.listframe.DataBinderMapperImpl());
    result.add(new com.telroren.listframe.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.audioplayer.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.biz.ui.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.channel.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.http.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.im.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.im.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.libresouce.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.login.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.mvvm.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.oldbean.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.oldlib.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.ops.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.pay.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.permission.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.photopicker.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.protocol.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.report.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.resource.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.router.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.share.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.share.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.transmit.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.ui.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.userinfo.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.utils.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.web.DataBinderMapperImpl());
    result.add(new com.telroren.wtp.download.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.paging.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose map is filled on first access from getLayoutId, following Java class
   * initialization rules.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      // Keys are the same tag strings getDataBinder accepts, so the forward and reverse lookups
      // agree on each of the eight layouts.
      sKeys.put("layout/wl_activity_channel_page_0", R.layout.wl_activity_channel_page);
      sKeys.put("layout/wl_layout_diy_gift_desc_tips_0", R.layout.wl_layout_diy_gift_desc_tips);
      sKeys.put("layout/item_couple_list_component_0", R.layout.item_couple_list_component);
      sKeys.put("layout/item_real_love_component_0", R.layout.item_real_love_component);
      sKeys.put("layout/item_room_rank_list_0", R.layout.item_room_rank_list);
      sKeys.put("layout/item_template_game_component_0", R.layout.item_template_game_component);
      sKeys.put("layout/item_template_normal_component_0", R.layout.item_template_normal_component);
      sKeys.put("layout/item_template_secondary_component_0", R.layout.item_template_secondary_component);
    }
  }

  private static class InnerBrLookup {
    /**
     * Sized for the 23 property ids 0 to 22 listed below in ascending name order, with 0 mapped to
     * _all.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "binding");
      sKeys.put(2, "check");
      sKeys.put(3, "commentNum");
      sKeys.put(4, "follow");
      sKeys.put(5, "inputStatus");
      sKeys.put(6, "isfood");
      sKeys.put(7, "item");
      sKeys.put(8, "keep");
      sKeys.put(9, "lastTime");
      sKeys.put(10, "like");
      sKeys.put(11, "likeNum");
      sKeys.put(12, "mContext");
      sKeys.put(13, "memberNickname");
      sKeys.put(14, "oldItem");
      sKeys.put(15, "open");
      sKeys.put(16, "position");
      sKeys.put(17, "select");
      sKeys.put(18, "selected");
      sKeys.put(19, "show");
      sKeys.put(20, "showRelationStatus");
      sKeys.put(21, "status");
      sKeys.put(22, "viewModel");
    }
  }
}
