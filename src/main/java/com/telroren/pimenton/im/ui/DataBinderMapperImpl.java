/*
 * Maps this module's layouts to their binding classes. A layout resource id is first translated
 * into a small local id, then switched on to build the matching binding. Before building, the root
 * view's tag must equal the expected "layout/<name>_0" string. getLayoutId does the reverse lookup
 * from a tag to the resource id, and convertBrIdToString maps the ids in BindingIds back to their
 * names. collectDependencies adds the base adapters' mapper alongside this one. The two reverse
 * tables sit in nested holder classes, so each is filled only when first used.
 */
package com.telroren.pimenton.im.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.im.ui.databinding.ActivityChatDialogBindingImpl;
import com.telroren.pimenton.im.ui.databinding.ItemConversationComponentBindingImpl;
import com.telroren.pimenton.im.ui.databinding.ItemChatHallTextMessageForRoomBindingImpl;
import com.telroren.pimenton.im.ui.databinding.ActivityChatSettingBindingImpl;
import com.telroren.pimenton.im.ui.databinding.ActivityChatSettingDialogBindingImpl;
import com.telroren.pimenton.im.ui.databinding.FragmentGiftChatBindingImpl;
import com.telroren.pimenton.im.ui.databinding.FragmentChatLayoutBindingImpl;
import com.telroren.pimenton.im.ui.databinding.ContainerChatHeaderLayoutBindingImpl;
import com.telroren.pimenton.im.ui.databinding.ContainerChatInputLayoutBindingImpl;
import com.telroren.pimenton.im.ui.databinding.FragmentChatSettingBindingImpl;
import com.telroren.pimenton.im.ui.databinding.FragmentChatRedPacketWaitReceiveBindingImpl;
import com.telroren.pimenton.im.ui.databinding.ItemChatHallTextMessageBindingImpl;
import com.telroren.pimenton.im.ui.databinding.ItemCommonShareLayoutBindingImpl;
import com.telroren.pimenton.im.ui.databinding.ItemGiftCountLayoutBindingImpl;
import com.telroren.pimenton.im.ui.databinding.ItemHintTextLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data-binding mapper of module im.ui: finds the binding class of each of its layouts. Only
 * layouts whose binding is in the build are listed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout ids start at 1 because the lookup table answers 0 for a layout it does not hold;
   * each id is one case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYCHATDIALOG = 1;

  private static final int LAYOUT_ITEMCHATHALLTEXTMESSAGE = 2;

  private static final int LAYOUT_ITEMCOMMONSHARELAYOUT = 3;

  private static final int LAYOUT_ITEMGIFTCOUNTLAYOUT = 4;

  private static final int LAYOUT_ITEMHINTTEXTLAYOUT = 5;

  private static final int LAYOUT_FRAGMENTCHATREDPACKETWAITRECEIVE = 6;

  private static final int LAYOUT_FRAGMENTCHATSETTING = 7;

  private static final int LAYOUT_ACTIVITYCHATSETTING = 8;

  private static final int LAYOUT_ACTIVITYCHATSETTINGDIALOG = 9;

  private static final int LAYOUT_FRAGMENTGIFTCHAT = 10;

  private static final int LAYOUT_FRAGMENTCHATLAYOUT = 11;

  private static final int LAYOUT_CONTAINERCHATHEADERLAYOUT = 12;

  private static final int LAYOUT_CONTAINERCHATINPUTLAYOUT = 13;

  private static final int LAYOUT_ITEMCONVERSATIONCOMPONENT = 14;

  private static final int LAYOUT_ITEMCHATHALLTEXTMESSAGEFORROOM = 15;

  /**
   * Resource id to local id for every layout listed here, 15 entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Each resource id is paired with its own local constant; a wrong pairing would make
    // getDataBinder check the wrong tag and build the wrong binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_dialog, LAYOUT_ACTIVITYCHATDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_hall_text_message, LAYOUT_ITEMCHATHALLTEXTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_share_layout, LAYOUT_ITEMCOMMONSHARELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_count_layout, LAYOUT_ITEMGIFTCOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hint_text_layout, LAYOUT_ITEMHINTTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_red_packet_wait_receive, LAYOUT_FRAGMENTCHATREDPACKETWAITRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_setting, LAYOUT_FRAGMENTCHATSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_setting, LAYOUT_ACTIVITYCHATSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_setting_dialog, LAYOUT_ACTIVITYCHATSETTINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_chat, LAYOUT_FRAGMENTGIFTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_layout, LAYOUT_FRAGMENTCHATLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_chat_header_layout, LAYOUT_CONTAINERCHATHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_chat_input_layout, LAYOUT_CONTAINERCHATINPUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation_component, LAYOUT_ITEMCONVERSATIONCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_hall_text_message_for_room, LAYOUT_ITEMCHATHALLTEXTMESSAGEFORROOM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so a layout from elsewhere skips the switch
    // and gets null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag tells which layout the view came from, so an untagged root cannot be bound at all
      // and fails loudly rather than returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Case order does not matter; each local id has exactly one case, and every case either
      // returns a binding or throws.
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYCHATDIALOG: {
          // For example, R.layout.activity_chat_dialog gives local id 1, so the view's tag must be
          // "layout/activity_chat_dialog_0" for the binding to be built.
          if ("layout/activity_chat_dialog_0".equals(tag)) {
            return new ActivityChatDialogBindingImpl(bindingComponent, view);
          }
          // The layout id is known, but the view carries another layout's tag; this throws instead
          // of binding a mismatched view.
          throw new IllegalArgumentException("The tag for activity_chat_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCHATHALLTEXTMESSAGEFORROOM: {
          if ("layout/item_chat_hall_text_message_for_room_0".equals(tag)) {
            return new ItemChatHallTextMessageForRoomBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_hall_text_message_for_room is invalid. Received: " + tag);
        }
        // A view inflated from item_chat_hall_text_message has a different tag from the for_room
        // variant, and each gets its own binding class.
        case LAYOUT_ITEMCHATHALLTEXTMESSAGE: {
          if ("layout/item_chat_hall_text_message_0".equals(tag)) {
            return new ItemChatHallTextMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_hall_text_message is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCOMMONSHARELAYOUT: {
          if ("layout/item_common_share_layout_0".equals(tag)) {
            return new ItemCommonShareLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_common_share_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMGIFTCOUNTLAYOUT: {
          if ("layout/item_gift_count_layout_0".equals(tag)) {
            return new ItemGiftCountLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_count_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMHINTTEXTLAYOUT: {
          if ("layout/item_hint_text_layout_0".equals(tag)) {
            return new ItemHintTextLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_hint_text_layout is invalid. Received: " + tag);
        }
        // A view inflated from fragment_chat_red_packet_wait_receive with any other tag ends in
        // the exception below, not in null.
        case LAYOUT_FRAGMENTCHATREDPACKETWAITRECEIVE: {
          if ("layout/fragment_chat_red_packet_wait_receive_0".equals(tag)) {
            return new FragmentChatRedPacketWaitReceiveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_red_packet_wait_receive is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTCHATSETTING: {
          if ("layout/fragment_chat_setting_0".equals(tag)) {
            return new FragmentChatSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_setting is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCHATSETTING: {
          if ("layout/activity_chat_setting_0".equals(tag)) {
            return new ActivityChatSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_setting is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCHATSETTINGDIALOG: {
          if ("layout/activity_chat_setting_dialog_0".equals(tag)) {
            return new ActivityChatSettingDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_setting_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTGIFTCHAT: {
          if ("layout/fragment_gift_chat_0".equals(tag)) {
            return new FragmentGiftChatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gift_chat is invalid. Received: " + tag);
        }
        // For example, R.layout.fragment_chat_layout maps to local id 11, and only the tag
        // "layout/fragment_chat_layout_0" produces its binding.
        case LAYOUT_FRAGMENTCHATLAYOUT: {
          if ("layout/fragment_chat_layout_0".equals(tag)) {
            return new FragmentChatLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_layout is invalid. Received: " + tag);
        }
        case LAYOUT_CONTAINERCHATHEADERLAYOUT: {
          if ("layout/container_chat_header_layout_0".equals(tag)) {
            return new ContainerChatHeaderLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for container_chat_header_layout is invalid. Received: " + tag);
        }
        case LAYOUT_CONTAINERCHATINPUTLAYOUT: {
          if ("layout/container_chat_input_layout_0".equals(tag)) {
            return new ContainerChatInputLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for container_chat_input_layout is invalid. Received: " + tag);
        }
        // R.layout.item_conversation_component maps to local id 14; this binding is the one whose
        // layout the conversation list rows use.
        case LAYOUT_ITEMCONVERSATIONCOMPONENT: {
          if ("layout/item_conversation_component_0".equals(tag)) {
            return new ItemConversationComponentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_conversation_component is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // None of these layouts is bound from several root views, so the multi-view form always
    // returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Unboxes only when the tag is present, e.g. "layout/fragment_gift_chat_0" gives
    // R.layout.fragment_gift_chat, while an unlisted tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in BindingIds, e.g. 2 gives "itemHandler" and 4
    // gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters' mapper is listed so that bindings it knows can be found as well.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so this table is built only on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(4);

    static {
      // Every id in BindingIds (0 to 3) is paired with its own name, so the map is the exact
      // reverse of that class.
      sKeys.put(BindingIds._all, "_all");
      sKeys.put(BindingIds.count, "count");
      sKeys.put(BindingIds.itemHandler, "itemHandler");
      sKeys.put(BindingIds.viewObject, "viewObject");
    }
  }

  /**
   * Also built lazily, on the first getLayoutId call; it holds the same 15 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Each key is the tag string that getDataBinder checks for the same layout, so these two
      // tables must stay in step.
      sKeys.put("layout/activity_chat_dialog_0", R.layout.activity_chat_dialog);
      sKeys.put("layout/item_chat_hall_text_message_0", R.layout.item_chat_hall_text_message);
      sKeys.put("layout/item_common_share_layout_0", R.layout.item_common_share_layout);
      sKeys.put("layout/item_gift_count_layout_0", R.layout.item_gift_count_layout);
      sKeys.put("layout/item_hint_text_layout_0", R.layout.item_hint_text_layout);
      sKeys.put("layout/fragment_chat_red_packet_wait_receive_0", R.layout.fragment_chat_red_packet_wait_receive);
      sKeys.put("layout/fragment_chat_setting_0", R.layout.fragment_chat_setting);
      sKeys.put("layout/activity_chat_setting_0", R.layout.activity_chat_setting);
      sKeys.put("layout/activity_chat_setting_dialog_0", R.layout.activity_chat_setting_dialog);
      sKeys.put("layout/fragment_gift_chat_0", R.layout.fragment_gift_chat);
      sKeys.put("layout/fragment_chat_layout_0", R.layout.fragment_chat_layout);
      sKeys.put("layout/container_chat_header_layout_0", R.layout.container_chat_header_layout);
      sKeys.put("layout/container_chat_input_layout_0", R.layout.container_chat_input_layout);
      sKeys.put("layout/item_conversation_component_0", R.layout.item_conversation_component);
      // Last of the 15 entries, matching the count the map is sized for.
      sKeys.put("layout/item_chat_hall_text_message_for_room_0", R.layout.item_chat_hall_text_message_for_room);
    }
  }
}
