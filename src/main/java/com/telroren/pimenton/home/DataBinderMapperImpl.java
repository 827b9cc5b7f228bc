/*
 * Maps this module's data-binding layouts to their generated binding classes. Each mapped layout
 * resource id is first turned into a small local id through LAYOUT_ID_MAP. getDataBinder then
 * checks the root view's tag, which must read "layout/<name>_0", and builds the matching binding.
 * getLayoutId goes the other way, from such a tag to the resource id, and convertBrIdToString
 * turns a binding variable id into its name. collectDependencies lists the mappers of the modules
 * and libraries this module uses, so that their layouts can be resolved as well.
 */
package com.telroren.pimenton.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.home.databinding.ActivityHomePageBindingImpl;
import com.telroren.pimenton.home.databinding.ContainerRecommendHeaderBindingImpl;
import com.telroren.pimenton.home.databinding.ContainerTabHomeLayoutBindingImpl;
import com.telroren.pimenton.home.databinding.FragmentLiveClassificationBindingImpl;
import com.telroren.pimenton.home.databinding.FragmentLiveListBindingImpl;
import com.telroren.pimenton.home.databinding.FragmentRecommendLayoutBindingImpl;
import com.telroren.pimenton.home.databinding.HomeChildListEmptyItemBindingImpl;
import com.telroren.pimenton.home.databinding.ItemBannerRoomTypeBindingImpl;
import com.telroren.pimenton.home.databinding.ItemFocusInfoLayoutBindingImpl;
import com.telroren.pimenton.home.databinding.ItemRecommendLayoutBindingImpl;
import com.telroren.pimenton.home.databinding.ItemTagLayoutBindingImpl;
import com.telroren.pimenton.home.databinding.ItemUserBalanceLayoutBindingImpl;
import com.telroren.pimenton.home.databinding.ItemUserInfoLayoutBindingImpl;
import com.telroren.pimenton.home.databinding.ListComponentBannerItemBindingImpl;
import com.telroren.pimenton.home.databinding.ListComponentRecommendRoomBindingImpl;
import com.telroren.pimenton.home.databinding.ListComponentStripRoomBindingImpl;
import com.telroren.pimenton.home.databinding.WlModuleMineFragmentNewLayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static and filled once in static initializers, so instances carry nothing of their
 * own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 17. None is 0, because SparseIntArray.get returns 0 for a missing key
   * and getDataBinder treats 0 as a layout not mapped here.
   */
  private static final int LAYOUT_ACTIVITYHOMEPAGE = 1;

  private static final int LAYOUT_CONTAINERRECOMMENDHEADER = 2;

  private static final int LAYOUT_CONTAINERTABHOMELAYOUT = 3;

  private static final int LAYOUT_FRAGMENTLIVECLASSIFICATION = 4;

  private static final int LAYOUT_FRAGMENTLIVELIST = 5;

  private static final int LAYOUT_FRAGMENTRECOMMENDLAYOUT = 6;

  private static final int LAYOUT_HOMECHILDLISTEMPTYITEM = 7;

  private static final int LAYOUT_ITEMBANNERROOMTYPE = 8;

  private static final int LAYOUT_ITEMFOCUSINFOLAYOUT = 9;

  private static final int LAYOUT_ITEMRECOMMENDLAYOUT = 10;

  private static final int LAYOUT_ITEMTAGLAYOUT = 11;

  private static final int LAYOUT_ITEMUSERBALANCELAYOUT = 12;

  private static final int LAYOUT_ITEMUSERINFOLAYOUT = 13;

  private static final int LAYOUT_LISTCOMPONENTBANNERITEM = 14;

  private static final int LAYOUT_LISTCOMPONENTRECOMMENDROOM = 15;

  private static final int LAYOUT_LISTCOMPONENTSTRIPROOM = 16;

  /**
   * Highest local id; the count of 17 matches the capacity of LAYOUT_ID_MAP and of the tag map
   * below.
   */
  private static final int LAYOUT_WLMODULEMINEFRAGMENT = 17;

  /**
   * Keys are R.layout ids, which are large and scattered; values are the compact local ids the
   * switch in getDataBinder works on.
   */
  private static final SparseIntArray LAYOUT_ID_MAP = new SparseIntArray(17);

  static {
    // One entry per layout. A layout added here also needs a case in getDataBinder and a tag in
    // InnerLayoutIdLookup, or getDataBinder returns null for it and getLayoutId returns 0 for its
    // tag.
    LAYOUT_ID_MAP.put(R.layout.activity_home_page, LAYOUT_ACTIVITYHOMEPAGE);
    LAYOUT_ID_MAP.put(R.layout.container_recommend_header, LAYOUT_CONTAINERRECOMMENDHEADER);
    LAYOUT_ID_MAP.put(R.layout.container_tab_home_layout, LAYOUT_CONTAINERTABHOMELAYOUT);
    LAYOUT_ID_MAP.put(R.layout.fragment_live_classification, LAYOUT_FRAGMENTLIVECLASSIFICATION);
    LAYOUT_ID_MAP.put(R.layout.fragment_live_list, LAYOUT_FRAGMENTLIVELIST);
    LAYOUT_ID_MAP.put(R.layout.fragment_recommend_layout, LAYOUT_FRAGMENTRECOMMENDLAYOUT);
    LAYOUT_ID_MAP.put(R.layout.home_child_list_empty_item, LAYOUT_HOMECHILDLISTEMPTYITEM);
    LAYOUT_ID_MAP.put(R.layout.item_banner_room_type, LAYOUT_ITEMBANNERROOMTYPE);
    LAYOUT_ID_MAP.put(R.layout.item_focus_info_layout, LAYOUT_ITEMFOCUSINFOLAYOUT);
    LAYOUT_ID_MAP.put(R.layout.item_recommend_layout, LAYOUT_ITEMRECOMMENDLAYOUT);
    LAYOUT_ID_MAP.put(R.layout.item_tag_layout, LAYOUT_ITEMTAGLAYOUT);
    LAYOUT_ID_MAP.put(R.layout.item_user_balance_layout, LAYOUT_ITEMUSERBALANCELAYOUT);
    LAYOUT_ID_MAP.put(R.layout.item_user_info_layout, LAYOUT_ITEMUSERINFOLAYOUT);
    LAYOUT_ID_MAP.put(R.layout.list_component_banner_item, LAYOUT_LISTCOMPONENTBANNERITEM);
    LAYOUT_ID_MAP.put(R.layout.list_component_recommend_room, LAYOUT_LISTCOMPONENTRECOMMENDROOM);
    LAYOUT_ID_MAP.put(R.layout.list_component_strip_room, LAYOUT_LISTCOMPONENTSTRIPROOM);
    // Final entry; nothing in this class writes to the map after this block.
    LAYOUT_ID_MAP.put(R.layout.wl_module_mine_fragment_new_lay, LAYOUT_WLMODULEMINEFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 39 is exactly the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(39);
    // Mapper for the base data-binding adapters, followed by one for each dependent module and
    // library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solvobex.voice.listframe.DataBinderMapperImpl());
    result.add(new com.telroren.listframe.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.audioplayer.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.biz.ui.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.channel.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.checkupdate.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.compliance.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.home.api.DataBinderMapperImpl());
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
    result.add(new com.telroren.pimenton.permissions.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.photopicker.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.protocol.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.report.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.resource.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.router.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.share.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.teenager.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.temporary.api.DataBinderMapperImpl());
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
    // A new list is built on each call.
    return result;
  }

  /**
   * Returns the variable name for a binding id; for example 23 gives "viewModel", and an id
   * outside 0 to 23 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Resolves a single-root layout: an unmapped layout id looks up as 0 and yields null, while a
   * mapped one requires a tag on the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a mapped layout, a missing tag is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the one tag its layout carries and throws, naming the received tag,
      // for anything else.
      switch(localizedLayoutId) {
        // Example: R.layout.activity_home_page maps to 1, and a view tagged
        // "layout/activity_home_page_0" gets an ActivityHomePageBindingImpl.
        case  LAYOUT_ACTIVITYHOMEPAGE: {
          if("layout/activity_home_page_0".equals(tag)) {
            return new ActivityHomePageBindingImpl(component, view);
          }
          // Reached when the view came from a mapped layout but carries some other tag string.
          throw new IllegalArgumentException("The tag for activity_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERRECOMMENDHEADER: {
          if("layout/container_recommend_header_0".equals(tag)) {
            return new ContainerRecommendHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for container_recommend_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERTABHOMELAYOUT: {
          if("layout/container_tab_home_layout_0".equals(tag)) {
            return new ContainerTabHomeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for container_tab_home_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVECLASSIFICATION: {
          if("layout/fragment_live_classification_0".equals(tag)) {
            return new FragmentLiveClassificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_classification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVELIST: {
          if("layout/fragment_live_list_0".equals(tag)) {
            return new FragmentLiveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMENDLAYOUT: {
          if("layout/fragment_recommend_layout_0".equals(tag)) {
            return new FragmentRecommendLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECHILDLISTEMPTYITEM: {
          if("layout/home_child_list_empty_item_0".equals(tag)) {
            return new HomeChildListEmptyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_child_list_empty_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNERROOMTYPE: {
          if("layout/item_banner_room_type_0".equals(tag)) {
            return new ItemBannerRoomTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_room_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOCUSINFOLAYOUT: {
          if("layout/item_focus_info_layout_0".equals(tag)) {
            return new ItemFocusInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_focus_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDLAYOUT: {
          if("layout/item_recommend_layout_0".equals(tag)) {
            return new ItemRecommendLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAGLAYOUT: {
          if("layout/item_tag_layout_0".equals(tag)) {
            return new ItemTagLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tag_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERBALANCELAYOUT: {
          if("layout/item_user_balance_layout_0".equals(tag)) {
            return new ItemUserBalanceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_balance_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERINFOLAYOUT: {
          if("layout/item_user_info_layout_0".equals(tag)) {
            return new ItemUserInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCOMPONENTBANNERITEM: {
          if("layout/list_component_banner_item_0".equals(tag)) {
            return new ListComponentBannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_component_banner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCOMPONENTRECOMMENDROOM: {
          if("layout/list_component_recommend_room_0".equals(tag)) {
            return new ListComponentRecommendRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_component_recommend_room is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCOMPONENTSTRIPROOM: {
          if("layout/list_component_strip_room_0".equals(tag)) {
            return new ListComponentStripRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_component_strip_room is invalid. Received: " + tag);
        }
        // Last case, local id 17; its tag keeps the layout's full resource name.
        case  LAYOUT_WLMODULEMINEFRAGMENT: {
          if("layout/wl_module_mine_fragment_new_lay_0".equals(tag)) {
            return new WlModuleMineFragmentNewLayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wl_module_mine_fragment_new_lay is invalid. Received: " + tag);
        }
      }
    }
    // Only reached for layout ids absent from LAYOUT_ID_MAP, since every mapped id either returns
    // or throws in its case.
    return null;
  }

  /**
   * Reverse of the tag check: "layout/item_tag_layout_0" gives R.layout.item_tag_layout, while a
   * null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds Integer, so a miss comes back as null and is turned into 0 instead of being
    // unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for layouts with several root views; the tag is read from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array gives null without any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a mapped layout the first view must be tagged, otherwise this throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this variant returns null for all 17 mapped
    // layouts as well as for unmapped ones.
    return null;
  }

  /**
   * Binding variable names by id, held in a nested class so the array is built only when
   * convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      // Id 0 is "_all"; the other names follow in alphabetical order up to id 23.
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
      sKeys.put(22, "userInfoDataBean");
      // Last id, 23, which fills the capacity of 24 given above.
      sKeys.put(23, "viewModel");
    }
  }

  /**
   * Tag string to R.layout id, built on first use by getLayoutId; its keys must match the strings
   * checked in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Each key has the form "layout/<name>_0" for the layout its value points to.
      sKeys.put("layout/activity_home_page_0", com.telroren.pimenton.home.R.layout.activity_home_page);
      sKeys.put("layout/container_recommend_header_0", com.telroren.pimenton.home.R.layout.container_recommend_header);
      sKeys.put("layout/container_tab_home_layout_0", com.telroren.pimenton.home.R.layout.container_tab_home_layout);
      sKeys.put("layout/fragment_live_classification_0", com.telroren.pimenton.home.R.layout.fragment_live_classification);
      sKeys.put("layout/fragment_live_list_0", com.telroren.pimenton.home.R.layout.fragment_live_list);
      sKeys.put("layout/fragment_recommend_layout_0", com.telroren.pimenton.home.R.layout.fragment_recommend_layout);
      sKeys.put("layout/home_child_list_empty_item_0", com.telroren.pimenton.home.R.layout.home_child_list_empty_item);
      sKeys.put("layout/item_banner_room_type_0", com.telroren.pimenton.home.R.layout.item_banner_room_type);
      sKeys.put("layout/item_focus_info_layout_0", com.telroren.pimenton.home.R.layout.item_focus_info_layout);
      sKeys.put("layout/item_recommend_layout_0", com.telroren.pimenton.home.R.layout.item_recommend_layout);
      sKeys.put("layout/item_tag_layout_0", com.telroren.pimenton.home.R.layout.item_tag_layout);
      sKeys.put("layout/item_user_balance_layout_0", com.telroren.pimenton.home.R.layout.item_user_balance_layout);
      sKeys.put("layout/item_user_info_layout_0", com.telroren.pimenton.home.R.layout.item_user_info_layout);
      sKeys.put("layout/list_component_banner_item_0", com.telroren.pimenton.home.R.layout.list_component_banner_item);
      sKeys.put("layout/list_component_recommend_room_0", com.telroren.pimenton.home.R.layout.list_component_recommend_room);
      sKeys.put("layout/list_component_strip_room_0", com.telroren.pimenton.home.R.layout.list_component_strip_room);
      // Seventeenth entry, matching the capacity given above and the size of LAYOUT_ID_MAP.
      sKeys.put("layout/wl_module_mine_fragment_new_lay_0", com.telroren.pimenton.home.R.layout.wl_module_mine_fragment_new_lay);
    }
  }
}
