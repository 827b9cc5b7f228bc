/*
 * Maps the login module's seventeen data binding layouts to their binding classes. A resource
 * layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 17.
 * The switch in getDataBinder then picks the case for that number, and the root view's tag must
 * equal that layout's "layout/<name>_0" string before the matching BindingImpl is built.
 * InnerLayoutIdLookup works the other way, from tag to resource id, and InnerBrLookup turns
 * bindable property ids into names. Ids and layouts this mapper does not own yield null or 0.
 */
package com.telroren.pimenton.login.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.login.core.databinding.ActivityLoginLayoutBindingImpl;
import com.telroren.pimenton.login.core.databinding.WlCodeLoginFragmentBindingImpl;
import com.telroren.pimenton.login.core.databinding.WlContainerPhoneInputLayoutBindingImpl;
import com.telroren.pimenton.login.core.databinding.WlContainerSmsCodeLayoutBindingImpl;
import com.telroren.pimenton.login.core.databinding.WlFragmentAccountSafeBindingImpl;
import com.telroren.pimenton.login.core.databinding.WlFragmentBind3rdAccountBindingImpl;
import com.telroren.pimenton.login.core.databinding.WlFragmentBindPhoneBindingImpl;
import com.telroren.pimenton.login.core.databinding.WlFragmentCompleteInfoBindingImpl;
import com.telroren.pimenton.login.core.databinding.WlFragmentModifyPasswordBindingImpl;
import com.telroren.pimenton.login.core.databinding.WlFragmentSetPasswordBindingImpl;
import com.telroren.pimenton.login.core.databinding.WlFragmentVerifyCodeInputPhoneBindingImpl;
import com.telroren.pimenton.login.core.databinding.WlFragmentVerifyCodeWithPhoneBindingImpl;
import com.telroren.pimenton.login.core.databinding.WlLayoutLoginProtocolBindingImpl;
import com.telroren.pimenton.login.core.databinding.WlLayoutOneKeyLoginLogoBindingImpl;
import com.telroren.pimenton.login.core.databinding.WlLayoutOneKeyLoginOtherBindingImpl;
import com.telroren.pimenton.login.core.databinding.WlLayoutPswLoginBindingImpl;
import com.telroren.pimenton.login.core.databinding.WlPswLoginFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats 0 as "not one of these layouts". Adding a layout means adding a constant
   * here, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder and a tag in
   * InnerLayoutIdLookup, all using the same layout name.
   */
  private static final int LAYOUT_ACTIVITYLOGINLAYOUT = 1;

  private static final int LAYOUT_WLCODELOGINFRAGMENT = 2;

  private static final int LAYOUT_WLCONTAINERPHONEINPUTLAYOUT = 3;

  private static final int LAYOUT_WLCONTAINERSMSCODELAYOUT = 4;

  private static final int LAYOUT_WLFRAGMENTACCOUNTSAFE = 5;

  private static final int LAYOUT_WLFRAGMENTBIND3RDACCOUNT = 6;

  private static final int LAYOUT_WLFRAGMENTBINDPHONE = 7;

  private static final int LAYOUT_WLFRAGMENTCOMPLETEINFO = 8;

  private static final int LAYOUT_WLFRAGMENTMODIFYPASSWORD = 9;

  private static final int LAYOUT_WLFRAGMENTSETPASSWORD = 10;

  private static final int LAYOUT_WLFRAGMENTVERIFYCODEINPUTPHONE = 11;

  private static final int LAYOUT_WLFRAGMENTVERIFYCODEWITHPHONE = 12;

  private static final int LAYOUT_WLLAYOUTLOGINPROTOCOL = 13;

  private static final int LAYOUT_WLLAYOUTONEKEYLOGINLOGO = 14;

  private static final int LAYOUT_WLLAYOUTONEKEYLOGINOTHER = 15;

  private static final int LAYOUT_WLLAYOUTPSWLOGIN = 16;

  private static final int LAYOUT_WLPSWLOGINFRAGMENT = 17;

  /**
   * Capacity 17 matches the 17 entries put in the static block below, one for each local constant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each resource id goes to its own fixed local number so the switch can use constant case
    // labels; for example, R.layout.wl_fragment_bind_phone maps to 7.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.login.core.R.layout.activity_login_layout, LAYOUT_ACTIVITYLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.login.core.R.layout.wl_code_login_fragment, LAYOUT_WLCODELOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.login.core.R.layout.wl_container_phone_input_layout, LAYOUT_WLCONTAINERPHONEINPUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.login.core.R.layout.wl_container_sms_code_layout, LAYOUT_WLCONTAINERSMSCODELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.login.core.R.layout.wl_fragment_account_safe, LAYOUT_WLFRAGMENTACCOUNTSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.login.core.R.layout.wl_fragment_bind_3rd_account, LAYOUT_WLFRAGMENTBIND3RDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.login.core.R.layout.wl_fragment_bind_phone, LAYOUT_WLFRAGMENTBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.login.core.R.layout.wl_fragment_complete_info, LAYOUT_WLFRAGMENTCOMPLETEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.login.core.R.layout.wl_fragment_modify_password, LAYOUT_WLFRAGMENTMODIFYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.login.core.R.layout.wl_fragment_set_password, LAYOUT_WLFRAGMENTSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.login.core.R.layout.wl_fragment_verify_code_input_phone, LAYOUT_WLFRAGMENTVERIFYCODEINPUTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.login.core.R.layout.wl_fragment_verify_code_with_phone, LAYOUT_WLFRAGMENTVERIFYCODEWITHPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.login.core.R.layout.wl_layout_login_protocol, LAYOUT_WLLAYOUTLOGINPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.login.core.R.layout.wl_layout_one_key_login_logo, LAYOUT_WLLAYOUTONEKEYLOGINLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.login.core.R.layout.wl_layout_one_key_login_other, LAYOUT_WLLAYOUTONEKEYLOGINOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.login.core.R.layout.wl_layout_psw_login, LAYOUT_WLLAYOUTPSWLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.login.core.R.layout.wl_psw_login_fragment, LAYOUT_WLPSWLOGINFRAGMENT);
  }

  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 27 equals the 27 mappers added below: the base adapters, the project's other
    // modules, a download module and the bindingcollectionadapter2 modules. Returning them lets
    // those mappers be consulted for layouts and BR ids this one does not handle.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(27);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.audioplayer.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.http.DataBinderMapperImpl());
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
    result.add(new com.telroren.pimenton.share.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.teenager.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.transmit.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.ui.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.userinfo.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.utils.DataBinderMapperImpl());
    result.add(new com.telroren.wtp.download.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.paging.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout id outside the 17 registered ones gives 0, skips the whole block and returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view carries no tag cannot be matched to a binding, so this case
      // is an exception rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Worked case: R.layout.wl_fragment_bind_phone gives local number 7, and the
      // LAYOUT_WLFRAGMENTBINDPHONE case runs. A root tag of "layout/wl_fragment_bind_phone_0" then
      // yields a WlFragmentBindPhoneBindingImpl. The same view with any other tag throws an
      // IllegalArgumentException that names the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGINLAYOUT: {
          // equals is called on the string literal, so tag can stay an Object and needs no cast.
          if ("layout/activity_login_layout_0".equals(tag)) {
            return new ActivityLoginLayoutBindingImpl(component, view);
          }
          // Reached when the layout id is known but the view's tag is a different string, so no
          // binding class fits it.
          throw new IllegalArgumentException("The tag for activity_login_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WLCODELOGINFRAGMENT: {
          if ("layout/wl_code_login_fragment_0".equals(tag)) {
            return new WlCodeLoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wl_code_login_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WLCONTAINERPHONEINPUTLAYOUT: {
          if ("layout/wl_container_phone_input_layout_0".equals(tag)) {
            return new WlContainerPhoneInputLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wl_container_phone_input_layout is invalid. Received: " + tag);
        }
        // The phone input and SMS code containers sit at 3 and 4; like every case, each accepts
        // exactly one tag string.
        case  LAYOUT_WLCONTAINERSMSCODELAYOUT: {
          if ("layout/wl_container_sms_code_layout_0".equals(tag)) {
            return new WlContainerSmsCodeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wl_container_sms_code_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WLFRAGMENTACCOUNTSAFE: {
          if ("layout/wl_fragment_account_safe_0".equals(tag)) {
            return new WlFragmentAccountSafeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wl_fragment_account_safe is invalid. Received: " + tag);
        }
        case  LAYOUT_WLFRAGMENTBIND3RDACCOUNT: {
          if ("layout/wl_fragment_bind_3rd_account_0".equals(tag)) {
            return new WlFragmentBind3rdAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wl_fragment_bind_3rd_account is invalid. Received: " + tag);
        }
        case  LAYOUT_WLFRAGMENTBINDPHONE: {
          if ("layout/wl_fragment_bind_phone_0".equals(tag)) {
            return new WlFragmentBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wl_fragment_bind_phone is invalid. Received: " + tag);
        }
        // Every case has the same shape: compare the tag, construct the binding on a match,
        // otherwise throw. No case falls through to the final return null.
        case  LAYOUT_WLFRAGMENTCOMPLETEINFO: {
          if ("layout/wl_fragment_complete_info_0".equals(tag)) {
            return new WlFragmentCompleteInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wl_fragment_complete_info is invalid. Received: " + tag);
        }
        case  LAYOUT_WLFRAGMENTMODIFYPASSWORD: {
          if ("layout/wl_fragment_modify_password_0".equals(tag)) {
            return new WlFragmentModifyPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wl_fragment_modify_password is invalid. Received: " + tag);
        }
        case  LAYOUT_WLFRAGMENTSETPASSWORD: {
          if ("layout/wl_fragment_set_password_0".equals(tag)) {
            return new WlFragmentSetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wl_fragment_set_password is invalid. Received: " + tag);
        }
        case  LAYOUT_WLFRAGMENTVERIFYCODEINPUTPHONE: {
          if ("layout/wl_fragment_verify_code_input_phone_0".equals(tag)) {
            return new WlFragmentVerifyCodeInputPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wl_fragment_verify_code_input_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_WLFRAGMENTVERIFYCODEWITHPHONE: {
          if ("layout/wl_fragment_verify_code_with_phone_0".equals(tag)) {
            return new WlFragmentVerifyCodeWithPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wl_fragment_verify_code_with_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_WLLAYOUTLOGINPROTOCOL: {
          if ("layout/wl_layout_login_protocol_0".equals(tag)) {
            return new WlLayoutLoginProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wl_layout_login_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_WLLAYOUTONEKEYLOGINLOGO: {
          if ("layout/wl_layout_one_key_login_logo_0".equals(tag)) {
            return new WlLayoutOneKeyLoginLogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wl_layout_one_key_login_logo is invalid. Received: " + tag);
        }
        case  LAYOUT_WLLAYOUTONEKEYLOGINOTHER: {
          if ("layout/wl_layout_one_key_login_other_0".equals(tag)) {
            return new WlLayoutOneKeyLoginOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wl_layout_one_key_login_other is invalid. Received: " + tag);
        }
        case  LAYOUT_WLLAYOUTPSWLOGIN: {
          if ("layout/wl_layout_psw_login_0".equals(tag)) {
            return new WlLayoutPswLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wl_layout_psw_login is invalid. Received: " + tag);
        }
        // Number 17 is the last local constant; a new layout would take 18 and need its own case
        // here.
        case  LAYOUT_WLPSWLOGINFRAGMENT: {
          if ("layout/wl_psw_login_fragment_0".equals(tag)) {
            return new WlPswLoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wl_psw_login_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of the 17.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array has no root to inspect, so null comes back before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only to reject a missing tag for a known layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no case labels, so after the tag check a known layout still ends at return
      // null. None of the 17 layouts is bound from a view array here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Turns a root tag back into its resource id; for example, "layout/wl_psw_login_fragment_0"
    // gives R.layout.wl_psw_login_fragment. Unboxing happens only after the null check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 22 name bindable properties, so 22 gives "viewModel" and 1 gives "binding"; any
    // other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * The numbering differs from the login api module's table, where 4 is "inputStatus", while
     * here "inputStatus" is 5. The same number therefore names different properties in the two
     * mappers.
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

  private static class InnerLayoutIdLookup {
    /**
     * Holds the same 17 tags the getDataBinder cases compare against. A tag added there but not
     * here would make getLayoutId return 0 for it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/activity_login_layout_0", com.telroren.pimenton.login.core.R.layout.activity_login_layout);
      sKeys.put("layout/wl_code_login_fragment_0", com.telroren.pimenton.login.core.R.layout.wl_code_login_fragment);
      sKeys.put("layout/wl_container_phone_input_layout_0", com.telroren.pimenton.login.core.R.layout.wl_container_phone_input_layout);
      sKeys.put("layout/wl_container_sms_code_layout_0", com.telroren.pimenton.login.core.R.layout.wl_container_sms_code_layout);
      sKeys.put("layout/wl_fragment_account_safe_0", com.telroren.pimenton.login.core.R.layout.wl_fragment_account_safe);
      sKeys.put("layout/wl_fragment_bind_3rd_account_0", com.telroren.pimenton.login.core.R.layout.wl_fragment_bind_3rd_account);
      sKeys.put("layout/wl_fragment_bind_phone_0", com.telroren.pimenton.login.core.R.layout.wl_fragment_bind_phone);
      sKeys.put("layout/wl_fragment_complete_info_0", com.telroren.pimenton.login.core.R.layout.wl_fragment_complete_info);
      sKeys.put("layout/wl_fragment_modify_password_0", com.telroren.pimenton.login.core.R.layout.wl_fragment_modify_password);
      sKeys.put("layout/wl_fragment_set_password_0", com.telroren.pimenton.login.core.R.layout.wl_fragment_set_password);
      sKeys.put("layout/wl_fragment_verify_code_input_phone_0", com.telroren.pimenton.login.core.R.layout.wl_fragment_verify_code_input_phone);
      sKeys.put("layout/wl_fragment_verify_code_with_phone_0", com.telroren.pimenton.login.core.R.layout.wl_fragment_verify_code_with_phone);
      sKeys.put("layout/wl_layout_login_protocol_0", com.telroren.pimenton.login.core.R.layout.wl_layout_login_protocol);
      sKeys.put("layout/wl_layout_one_key_login_logo_0", com.telroren.pimenton.login.core.R.layout.wl_layout_one_key_login_logo);
      sKeys.put("layout/wl_layout_one_key_login_other_0", com.telroren.pimenton.login.core.R.layout.wl_layout_one_key_login_other);
      sKeys.put("layout/wl_layout_psw_login_0", com.telroren.pimenton.login.core.R.layout.wl_layout_psw_login);
      sKeys.put("layout/wl_psw_login_fragment_0", com.telroren.pimenton.login.core.R.layout.wl_psw_login_fragment);
    }
  }
}
