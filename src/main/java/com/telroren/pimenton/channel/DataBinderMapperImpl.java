/*
 * Connects this module's layout resources to their binding classes for the Android data binding
 * library, and lists the other mappers it relies on. A layout resource id given to getDataBinder
 * is first turned into a small local id through INTERNAL_LAYOUT_ID_LOOKUP; the switch then checks
 * the root view's tag against the one string expected for that layout and builds the matching
 * binding. getLayoutId goes the other way, from a tag string back to a resource id, through
 * InnerLayoutIdLookup. convertBrIdToString turns a bindable-property id into its name through
 * InnerBrLookup. All three tables are static, filled once when their class is initialized, and
 * only read after that.
 */
package com.telroren.pimenton.channel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.channel.databinding.ContainerCoupleFlowBindingImpl;
import com.telroren.pimenton.channel.databinding.ContainerPatAnimBindingImpl;
import com.telroren.pimenton.channel.databinding.ContainerPatFlowBindingImpl;
import com.telroren.pimenton.channel.databinding.ContainerPatLoveBindingImpl;
import com.telroren.pimenton.channel.databinding.ContainerPatTimeBindingImpl;
import com.telroren.pimenton.channel.databinding.ContainerRocketLayoutBindingImpl;
import com.telroren.pimenton.channel.databinding.ContainerVoiBottomMenuBindingImpl;
import com.telroren.pimenton.channel.databinding.ContainerVoiPkControlLayoutBindingImpl;
import com.telroren.pimenton.channel.databinding.ContainerWealthLevelUpLayoutBindingImpl;
import com.telroren.pimenton.channel.databinding.DialogCharmLevelUpLayBindingImpl;
import com.telroren.pimenton.channel.databinding.DialogChatHallGrabRedPacketBindingImpl;
import com.telroren.pimenton.channel.databinding.DialogLiveFunctionLayoutBindingImpl;
import com.telroren.pimenton.channel.databinding.DialogLiveOwnerExitFunctionLayoutBindingImpl;
import com.telroren.pimenton.channel.databinding.DialogPatBandingBindingImpl;
import com.telroren.pimenton.channel.databinding.DialogPatNobandingBindingImpl;
import com.telroren.pimenton.channel.databinding.DialogUserCardLayoutBindingImpl;
import com.telroren.pimenton.channel.databinding.DialogVoiInputPanelBindingImpl;
import com.telroren.pimenton.channel.databinding.DialogVoiPkDogfallBindingImpl;
import com.telroren.pimenton.channel.databinding.DialogVoiPkLoseBindingImpl;
import com.telroren.pimenton.channel.databinding.DialogVoiPkWinnerBindingImpl;
import com.telroren.pimenton.channel.databinding.DialogWealthLevelUpLayBindingImpl;
import com.telroren.pimenton.channel.databinding.FragmentRoomInnerMessageBindingImpl;
import com.telroren.pimenton.channel.databinding.FragmentRoomOuterMessageBindingImpl;
import com.telroren.pimenton.channel.databinding.FragmentVoiceCoupleBindingImpl;
import com.telroren.pimenton.channel.databinding.FragmentVoicePatBindingImpl;
import com.telroren.pimenton.channel.databinding.FragmentVoicePkBindingImpl;
import com.telroren.pimenton.channel.databinding.ItemPatRelationBindingImpl;
import com.telroren.pimenton.channel.databinding.WlAnnualGiftCombanneLayBindingImpl;
import com.telroren.pimenton.channel.databinding.WlCommonVcDbLayBindingImpl;
import com.telroren.pimenton.channel.databinding.WlCommonVcDtHfBindingImpl;
import com.telroren.pimenton.channel.databinding.WlCommonVcHlDtHfBindingImpl;
import com.telroren.pimenton.channel.databinding.WlContainerBigGiftAnimLayoutBindingImpl;
import com.telroren.pimenton.channel.databinding.WlContainerCommonJoinAnimBindingImpl;
import com.telroren.pimenton.channel.databinding.WlContainerDesireLayoutBindingImpl;
import com.telroren.pimenton.channel.databinding.WlContainerDoubleHitAnimLayoutBindingImpl;
import com.telroren.pimenton.channel.databinding.WlContainerGiftComboBindingImpl;
import com.telroren.pimenton.channel.databinding.WlContainerGiftPanelLayoutBgBindingImpl;
import com.telroren.pimenton.channel.databinding.WlContainerGiftUserLayBindingImpl;
import com.telroren.pimenton.channel.databinding.WlContainerGiftUserListBgBindingImpl;
import com.telroren.pimenton.channel.databinding.WlContainerHeaderMenuLayoutBgBindingImpl;
import com.telroren.pimenton.channel.databinding.WlContainerLiveAnnouncementLayoutBindingImpl;
import com.telroren.pimenton.channel.databinding.WlContainerMessageLayoutBindingImpl;
import com.telroren.pimenton.channel.databinding.WlContainerMicListLayoutBindingImpl;
import com.telroren.pimenton.channel.databinding.WlContainerMountJoinAnimBindingImpl;
import com.telroren.pimenton.channel.databinding.WlContainerNoticeNotifyBindingImpl;
import com.telroren.pimenton.channel.databinding.WlContainerNotifyListLayoutBindingImpl;
import com.telroren.pimenton.channel.databinding.WlContainerOfficialJoinAnimBindingImpl;
import com.telroren.pimenton.channel.databinding.WlContainerRoomEmotionTabBindingImpl;
import com.telroren.pimenton.channel.databinding.WlContainerRoomStatusLayoutBgBindingImpl;
import com.telroren.pimenton.channel.databinding.WlContainerSendGiftDetailLayoutBgBindingImpl;
import com.telroren.pimenton.channel.databinding.WlContainerSpanTextBannerLayoutBindingImpl;
import com.telroren.pimenton.channel.databinding.WlContainerTwoHeaderLayoutBgBindingImpl;
import com.telroren.pimenton.channel.databinding.WlCoupleHeartDialogBindingImpl;
import com.telroren.pimenton.channel.databinding.WlCoupleOperatorPopBindingImpl;
import com.telroren.pimenton.channel.databinding.WlDialogAbsMicqueueLayBindingImpl;
import com.telroren.pimenton.channel.databinding.WlDialogGiftTitleRuleBindingImpl;
import com.telroren.pimenton.channel.databinding.WlDialogMicPkInviteLayBindingImpl;
import com.telroren.pimenton.channel.databinding.WlDialogPickMicListBindingImpl;
import com.telroren.pimenton.channel.databinding.WlDialogPkGiftLayerBindingImpl;
import com.telroren.pimenton.channel.databinding.WlDialogRoomRechargeLayBindingImpl;
import com.telroren.pimenton.channel.databinding.WlDialogRoomTemplateBindingImpl;
import com.telroren.pimenton.channel.databinding.WlDialogVoiceBlockInputLayBindingImpl;
import com.telroren.pimenton.channel.databinding.WlDialogVoiceRoomEndLiveBgBindingImpl;
import com.telroren.pimenton.channel.databinding.WlDialogVrEmotionListBgBindingImpl;
import com.telroren.pimenton.channel.databinding.WlFragmentDiyGiftDetailBindingImpl;
import com.telroren.pimenton.channel.databinding.WlFragmentEmoContainerLayoutBindingImpl;
import com.telroren.pimenton.channel.databinding.WlFragmentGiftTabBgBindingImpl;
import com.telroren.pimenton.channel.databinding.WlFragmentGiftTabNewBgBindingImpl;
import com.telroren.pimenton.channel.databinding.WlFragmentMicQueueLayBindingImpl;
import com.telroren.pimenton.channel.databinding.WlFragmentVoiMainLayoutBindingImpl;
import com.telroren.pimenton.channel.databinding.WlFragmentVoice1BindingImpl;
import com.telroren.pimenton.channel.databinding.WlFragmentVoice3BindingImpl;
import com.telroren.pimenton.channel.databinding.WlFragmentVoice9BindingImpl;
import com.telroren.pimenton.channel.databinding.WlFragmentVoiceLayoutBgBindingImpl;
import com.telroren.pimenton.channel.databinding.WlFragmentVoiceRankTabBindingImpl;
import com.telroren.pimenton.channel.databinding.WlIncludePersonalChargeLevelLayBindingImpl;
import com.telroren.pimenton.channel.databinding.WlIncludePersonalCharmLevelLayBindingImpl;
import com.telroren.pimenton.channel.databinding.WlIncludePersonalEleganceLevelLayBindingImpl;
import com.telroren.pimenton.channel.databinding.WlIncludePersonalWealthLevelLayBindingImpl;
import com.telroren.pimenton.channel.databinding.WlItemGiftListJdNewBindingImpl;
import com.telroren.pimenton.channel.databinding.WlItemListGiftBgBindingImpl;
import com.telroren.pimenton.channel.databinding.WlItemListGiftBoxBgBindingImpl;
import com.telroren.pimenton.channel.databinding.WlItemListGiftMicUserBgBindingImpl;
import com.telroren.pimenton.channel.databinding.WlItemListPackageGiftItemBindingImpl;
import com.telroren.pimenton.channel.databinding.WlItemListPrivilegeGiftItemBindingImpl;
import com.telroren.pimenton.channel.databinding.WlLayoutChatHallHeadlineContainerBindingImpl;
import com.telroren.pimenton.channel.databinding.WlLayoutDiyGiftDescContainerBindingImpl;
import com.telroren.pimenton.channel.databinding.WlLayoutFunctionBannerContainerBindingImpl;
import com.telroren.pimenton.channel.databinding.WlLayoutTopGiftDescContainerBindingImpl;
import com.telroren.pimenton.channel.databinding.WlLayoutUnlockGiftDescContainerBindingImpl;
import com.telroren.pimenton.channel.databinding.WlVcManagerPopBindingImpl;
import com.telroren.pimenton.channel.databinding.WlVcSettingPopBindingImpl;
import com.telroren.pimenton.channel.databinding.WlVoiceModuleRedPacketRainProgressLayBindingImpl;
import com.telroren.pimenton.channel.databinding.WlVoiceWeddingHeadLayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper and keeps three parallel records of the same 94 layouts:
 * the local id constants, the resource-to-local table and the tag-to-resource table. A layout
 * added to one record must also be added to the other two and given a switch case, or
 * getDataBinder and getLayoutId will disagree about it. The class has no instance fields, so every
 * instance behaves the same and any number of them can exist at once.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout ids run from 1 to 94 with no gaps. They must stay above zero, because
   * getDataBinder reads 0 from INTERNAL_LAYOUT_ID_LOOKUP as meaning the layout is not one of this
   * module's. A constant set to 0 would make its layout unreachable. The values are private and
   * serve only as switch labels, so they never leave this class.
   */
  private static final int LAYOUT_CONTAINERCOUPLEFLOW = 1;

  private static final int LAYOUT_CONTAINERPATANIM = 2;

  private static final int LAYOUT_CONTAINERPATFLOW = 3;

  private static final int LAYOUT_CONTAINERPATLOVE = 4;

  private static final int LAYOUT_CONTAINERPATTIME = 5;

  private static final int LAYOUT_CONTAINERROCKETLAYOUT = 6;

  private static final int LAYOUT_CONTAINERVOIBOTTOMMENU = 7;

  private static final int LAYOUT_CONTAINERVOIPKCONTROLLAYOUT = 8;

  private static final int LAYOUT_CONTAINERWEALTHLEVELUPLAYOUT = 9;

  /**
   * The ids follow the alphabetical order of the resource names: container_ layouts get 1 to 9,
   * and dialog_ layouts start here at 10. Nothing in the code depends on that order. It depends
   * only on each id being unique, which the switch enforces because duplicate case labels do not
   * compile, and on each id being positive.
   */
  private static final int LAYOUT_DIALOGCHARMLEVELUPLAY = 10;

  private static final int LAYOUT_DIALOGCHATHALLGRABREDPACKET = 11;

  private static final int LAYOUT_DIALOGLIVEFUNCTIONLAYOUT = 12;

  private static final int LAYOUT_DIALOGLIVEOWNEREXITFUNCTIONLAYOUT = 13;

  private static final int LAYOUT_DIALOGPATBANDING = 14;

  private static final int LAYOUT_DIALOGPATNOBANDING = 15;

  private static final int LAYOUT_DIALOGUSERCARDLAYOUT = 16;

  private static final int LAYOUT_DIALOGVOIINPUTPANEL = 17;

  private static final int LAYOUT_DIALOGVOIPKDOGFALL = 18;

  private static final int LAYOUT_DIALOGVOIPKLOSE = 19;

  private static final int LAYOUT_DIALOGVOIPKWINNER = 20;

  private static final int LAYOUT_DIALOGWEALTHLEVELUPLAY = 21;

  /**
   * Ids 22 and 23 belong to the two fragment_room message layouts. Ids 24 to 26 belong to the
   * fragment_voice layouts, and id 27 is the only item_ layout before the wl_ group begins.
   */
  private static final int LAYOUT_FRAGMENTROOMINNERMESSAGE = 22;

  private static final int LAYOUT_FRAGMENTROOMOUTERMESSAGE = 23;

  private static final int LAYOUT_FRAGMENTVOICECOUPLE = 24;

  private static final int LAYOUT_FRAGMENTVOICEPAT = 25;

  private static final int LAYOUT_FRAGMENTVOICEPK = 26;

  private static final int LAYOUT_ITEMPATRELATION = 27;

  /**
   * From id 28 on, every resource name carries the wl_ prefix. The prefix is also part of each tag
   * string the switch compares against, so a tag written without it would fail the check.
   */
  private static final int LAYOUT_WLANNUALGIFTCOMBANNELAY = 28;

  private static final int LAYOUT_WLCOMMONVCDBLAY = 29;

  private static final int LAYOUT_WLCOMMONVCDTHF = 30;

  private static final int LAYOUT_WLCOMMONVCHLDTHF = 31;

  private static final int LAYOUT_WLCONTAINERBIGGIFTANIMLAYOUT = 32;

  private static final int LAYOUT_WLCONTAINERCOMMONJOINANIM = 33;

  private static final int LAYOUT_WLCONTAINERDESIRELAYOUT = 34;

  private static final int LAYOUT_WLCONTAINERDOUBLEHITANIMLAYOUT = 35;

  private static final int LAYOUT_WLCONTAINERGIFTCOMBO = 36;

  private static final int LAYOUT_WLCONTAINERGIFTPANELLAYOUTBG = 37;

  private static final int LAYOUT_WLCONTAINERGIFTUSERLAY = 38;

  private static final int LAYOUT_WLCONTAINERGIFTUSERLISTBG = 39;

  private static final int LAYOUT_WLCONTAINERHEADERMENULAYOUTBG = 40;

  private static final int LAYOUT_WLCONTAINERLIVEANNOUNCEMENTLAYOUT = 41;

  private static final int LAYOUT_WLCONTAINERMESSAGELAYOUT = 42;

  private static final int LAYOUT_WLCONTAINERMICLISTLAYOUT = 43;

  private static final int LAYOUT_WLCONTAINERMOUNTJOINANIM = 44;

  private static final int LAYOUT_WLCONTAINERNOTICENOTIFY = 45;

  private static final int LAYOUT_WLCONTAINERNOTIFYLISTLAYOUT = 46;

  private static final int LAYOUT_WLCONTAINEROFFICIALJOINANIM = 47;

  private static final int LAYOUT_WLCONTAINERROOMEMOTIONTAB = 48;

  private static final int LAYOUT_WLCONTAINERROOMSTATUSLAYOUTBG = 49;

  private static final int LAYOUT_WLCONTAINERSENDGIFTDETAILLAYOUTBG = 50;

  private static final int LAYOUT_WLCONTAINERSPANTEXTBANNERLAYOUT = 51;

  private static final int LAYOUT_WLCONTAINERTWOHEADERLAYOUTBG = 52;

  private static final int LAYOUT_WLCOUPLEHEARTDIALOG = 53;

  private static final int LAYOUT_WLCOUPLEOPERATORPOP = 54;

  private static final int LAYOUT_WLDIALOGABSMICQUEUELAY = 55;

  private static final int LAYOUT_WLDIALOGGIFTTITLERULE = 56;

  private static final int LAYOUT_WLDIALOGMICPKINVITELAY = 57;

  private static final int LAYOUT_WLDIALOGPICKMICLIST = 58;

  private static final int LAYOUT_WLDIALOGPKGIFTLAYER = 59;

  private static final int LAYOUT_WLDIALOGROOMRECHARGELAY = 60;

  private static final int LAYOUT_WLDIALOGROOMTEMPLATE = 61;

  private static final int LAYOUT_WLDIALOGVOICEBLOCKINPUTLAY = 62;

  private static final int LAYOUT_WLDIALOGVOICEROOMENDLIVEBG = 63;

  private static final int LAYOUT_WLDIALOGVREMOTIONLISTBG = 64;

  private static final int LAYOUT_WLFRAGMENTDIYGIFTDETAIL = 65;

  private static final int LAYOUT_WLFRAGMENTEMOCONTAINERLAYOUT = 66;

  private static final int LAYOUT_WLFRAGMENTGIFTTABBG = 67;

  private static final int LAYOUT_WLFRAGMENTGIFTTABNEWBG = 68;

  private static final int LAYOUT_WLFRAGMENTMICQUEUELAY = 69;

  private static final int LAYOUT_WLFRAGMENTVOIMAINLAYOUT = 70;

  /**
   * wl_fragment_voice_1, wl_fragment_voice_3 and wl_fragment_voice_9 get ids 71, 72 and 73. To the
   * mapper, the digits are just part of the resource names.
   */
  private static final int LAYOUT_WLFRAGMENTVOICE1 = 71;

  private static final int LAYOUT_WLFRAGMENTVOICE3 = 72;

  private static final int LAYOUT_WLFRAGMENTVOICE9 = 73;

  private static final int LAYOUT_WLFRAGMENTVOICELAYOUTBG = 74;

  private static final int LAYOUT_WLFRAGMENTVOICERANKTAB = 75;

  private static final int LAYOUT_WLINCLUDEPERSONALCHARGELEVELLAY = 76;

  private static final int LAYOUT_WLINCLUDEPERSONALCHARMLEVELLAY = 77;

  private static final int LAYOUT_WLINCLUDEPERSONALELEGANCELEVELLAY = 78;

  private static final int LAYOUT_WLINCLUDEPERSONALWEALTHLEVELLAY = 79;

  private static final int LAYOUT_WLITEMGIFTLISTJDNEW = 80;

  private static final int LAYOUT_WLITEMLISTGIFTBG = 81;

  private static final int LAYOUT_WLITEMLISTGIFTBOXBG = 82;

  private static final int LAYOUT_WLITEMLISTGIFTMICUSERBG = 83;

  private static final int LAYOUT_WLITEMLISTPACKAGEGIFTITEM = 84;

  private static final int LAYOUT_WLITEMLISTPRIVILEGEGIFTITEM = 85;

  private static final int LAYOUT_WLLAYOUTCHATHALLHEADLINECONTAINER = 86;

  private static final int LAYOUT_WLLAYOUTDIYGIFTDESCCONTAINER = 87;

  private static final int LAYOUT_WLLAYOUTFUNCTIONBANNERCONTAINER = 88;

  private static final int LAYOUT_WLLAYOUTTOPGIFTDESCCONTAINER = 89;

  private static final int LAYOUT_WLLAYOUTUNLOCKGIFTDESCCONTAINER = 90;

  private static final int LAYOUT_WLVCMANAGERPOP = 91;

  private static final int LAYOUT_WLVCSETTINGPOP = 92;

  private static final int LAYOUT_WLVOICEMODULEREDPACKETRAINPROGRESSLAY = 93;

  /**
   * The largest local id, 94, equals the number of layouts. It is also the initial capacity given
   * to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup below.
   */
  private static final int LAYOUT_WLVOICEWEDDINGHEADLAY = 94;

  /**
   * Keyed by R.layout resource id, with the local constant as the value. SparseIntArray.get
   * returns 0 for a missing key, which is why the local ids start at 1. A capacity of 94 matches
   * the number of puts in the static block, so the arrays are sized once for all of them.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(94);

  static {
    // Each put pairs a resource id with its local constant. For example,
    // R.layout.container_couple_flow maps to 1, so getDataBinder called with that resource id
    // enters the first case. These puts run once, during class initialization, before any method
    // of this class can read the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_couple_flow, LAYOUT_CONTAINERCOUPLEFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_pat_anim, LAYOUT_CONTAINERPATANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_pat_flow, LAYOUT_CONTAINERPATFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_pat_love, LAYOUT_CONTAINERPATLOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_pat_time, LAYOUT_CONTAINERPATTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_rocket_layout, LAYOUT_CONTAINERROCKETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_voi_bottom_menu, LAYOUT_CONTAINERVOIBOTTOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_voi_pk_control_layout, LAYOUT_CONTAINERVOIPKCONTROLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_wealth_level_up_layout, LAYOUT_CONTAINERWEALTHLEVELUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_charm_level_up_lay, LAYOUT_DIALOGCHARMLEVELUPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_hall_grab_red_packet, LAYOUT_DIALOGCHATHALLGRABREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_function_layout, LAYOUT_DIALOGLIVEFUNCTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_owner_exit_function_layout, LAYOUT_DIALOGLIVEOWNEREXITFUNCTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pat_banding, LAYOUT_DIALOGPATBANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pat_nobanding, LAYOUT_DIALOGPATNOBANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_card_layout, LAYOUT_DIALOGUSERCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_voi_input_panel, LAYOUT_DIALOGVOIINPUTPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_voi_pk_dogfall, LAYOUT_DIALOGVOIPKDOGFALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_voi_pk_lose, LAYOUT_DIALOGVOIPKLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_voi_pk_winner, LAYOUT_DIALOGVOIPKWINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wealth_level_up_lay, LAYOUT_DIALOGWEALTHLEVELUPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_inner_message, LAYOUT_FRAGMENTROOMINNERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_outer_message, LAYOUT_FRAGMENTROOMOUTERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice_couple, LAYOUT_FRAGMENTVOICECOUPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice_pat, LAYOUT_FRAGMENTVOICEPAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice_pk, LAYOUT_FRAGMENTVOICEPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pat_relation, LAYOUT_ITEMPATRELATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_annual_gift_combanne_lay, LAYOUT_WLANNUALGIFTCOMBANNELAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_common_vc_db_lay, LAYOUT_WLCOMMONVCDBLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_common_vc_dt_hf, LAYOUT_WLCOMMONVCDTHF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_common_vc_hl_dt_hf, LAYOUT_WLCOMMONVCHLDTHF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_container_big_gift_anim_layout, LAYOUT_WLCONTAINERBIGGIFTANIMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_container_common_join_anim, LAYOUT_WLCONTAINERCOMMONJOINANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_container_desire_layout, LAYOUT_WLCONTAINERDESIRELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_container_double_hit_anim_layout, LAYOUT_WLCONTAINERDOUBLEHITANIMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_container_gift_combo, LAYOUT_WLCONTAINERGIFTCOMBO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_container_gift_panel_layout_bg, LAYOUT_WLCONTAINERGIFTPANELLAYOUTBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_container_gift_user_lay, LAYOUT_WLCONTAINERGIFTUSERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_container_gift_user_list_bg, LAYOUT_WLCONTAINERGIFTUSERLISTBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_container_header_menu_layout_bg, LAYOUT_WLCONTAINERHEADERMENULAYOUTBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_container_live_announcement_layout, LAYOUT_WLCONTAINERLIVEANNOUNCEMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_container_message_layout, LAYOUT_WLCONTAINERMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_container_mic_list_layout, LAYOUT_WLCONTAINERMICLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_container_mount_join_anim, LAYOUT_WLCONTAINERMOUNTJOINANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_container_notice_notify, LAYOUT_WLCONTAINERNOTICENOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_container_notify_list_layout, LAYOUT_WLCONTAINERNOTIFYLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_container_official_join_anim, LAYOUT_WLCONTAINEROFFICIALJOINANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_container_room_emotion_tab, LAYOUT_WLCONTAINERROOMEMOTIONTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_container_room_status_layout_bg, LAYOUT_WLCONTAINERROOMSTATUSLAYOUTBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_container_send_gift_detail_layout_bg, LAYOUT_WLCONTAINERSENDGIFTDETAILLAYOUTBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_container_span_text_banner_layout, LAYOUT_WLCONTAINERSPANTEXTBANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_container_two_header_layout_bg, LAYOUT_WLCONTAINERTWOHEADERLAYOUTBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_couple_heart_dialog, LAYOUT_WLCOUPLEHEARTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_couple_operator_pop, LAYOUT_WLCOUPLEOPERATORPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_dialog_abs_micqueue_lay, LAYOUT_WLDIALOGABSMICQUEUELAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_dialog_gift_title_rule, LAYOUT_WLDIALOGGIFTTITLERULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_dialog_mic_pk_invite_lay, LAYOUT_WLDIALOGMICPKINVITELAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_dialog_pick_mic_list, LAYOUT_WLDIALOGPICKMICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_dialog_pk_gift_layer, LAYOUT_WLDIALOGPKGIFTLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_dialog_room_recharge_lay, LAYOUT_WLDIALOGROOMRECHARGELAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_dialog_room_template, LAYOUT_WLDIALOGROOMTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_dialog_voice_block_input_lay, LAYOUT_WLDIALOGVOICEBLOCKINPUTLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_dialog_voice_room_end_live_bg, LAYOUT_WLDIALOGVOICEROOMENDLIVEBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_dialog_vr_emotion_list_bg, LAYOUT_WLDIALOGVREMOTIONLISTBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_fragment_diy_gift_detail, LAYOUT_WLFRAGMENTDIYGIFTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_fragment_emo_container_layout, LAYOUT_WLFRAGMENTEMOCONTAINERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_fragment_gift_tab_bg, LAYOUT_WLFRAGMENTGIFTTABBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_fragment_gift_tab_new_bg, LAYOUT_WLFRAGMENTGIFTTABNEWBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_fragment_mic_queue_lay, LAYOUT_WLFRAGMENTMICQUEUELAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_fragment_voi_main_layout, LAYOUT_WLFRAGMENTVOIMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_fragment_voice_1, LAYOUT_WLFRAGMENTVOICE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_fragment_voice_3, LAYOUT_WLFRAGMENTVOICE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_fragment_voice_9, LAYOUT_WLFRAGMENTVOICE9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_fragment_voice_layout_bg, LAYOUT_WLFRAGMENTVOICELAYOUTBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_fragment_voice_rank_tab, LAYOUT_WLFRAGMENTVOICERANKTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_include_personal_charge_level_lay, LAYOUT_WLINCLUDEPERSONALCHARGELEVELLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_include_personal_charm_level_lay, LAYOUT_WLINCLUDEPERSONALCHARMLEVELLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_include_personal_elegance_level_lay, LAYOUT_WLINCLUDEPERSONALELEGANCELEVELLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_include_personal_wealth_level_lay, LAYOUT_WLINCLUDEPERSONALWEALTHLEVELLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_item_gift_list_jd_new, LAYOUT_WLITEMGIFTLISTJDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_item_list_gift_bg, LAYOUT_WLITEMLISTGIFTBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_item_list_gift_box_bg, LAYOUT_WLITEMLISTGIFTBOXBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_item_list_gift_mic_user_bg, LAYOUT_WLITEMLISTGIFTMICUSERBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_item_list_package_gift_item, LAYOUT_WLITEMLISTPACKAGEGIFTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_item_list_privilege_gift_item, LAYOUT_WLITEMLISTPRIVILEGEGIFTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_layout_chat_hall_headline_container, LAYOUT_WLLAYOUTCHATHALLHEADLINECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_layout_diy_gift_desc_container, LAYOUT_WLLAYOUTDIYGIFTDESCCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_layout_function_banner_container, LAYOUT_WLLAYOUTFUNCTIONBANNERCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_layout_top_gift_desc_container, LAYOUT_WLLAYOUTTOPGIFTDESCCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_layout_unlock_gift_desc_container, LAYOUT_WLLAYOUTUNLOCKGIFTDESCCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_vc_manager_pop, LAYOUT_WLVCMANAGERPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_vc_setting_pop, LAYOUT_WLVCSETTINGPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_voice_module_red_packet_rain_progress_lay, LAYOUT_WLVOICEMODULEREDPACKETRAINPROGRESSLAY);
    // Last entry, for local id 94. A layout listed in InnerLayoutIdLookup but missing here would
    // still get a resource id from getLayoutId, yet getDataBinder would return null for it,
    // because the lookup would give 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_voice_wedding_head_lay, LAYOUT_WLVOICEWEDDINGHEADLAY);
  }

  /**
   * Lists the mappers of other modules and libraries that this one builds on. Each call creates a
   * fresh ArrayList and fresh mapper instances; nothing is cached between calls, so keeping them
   * is up to the caller. The list does not include this mapper itself, only mappers from other
   * packages such as the api and core subpackages.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 38 equals the number of add calls that follow, so the list is filled
    // without growing its backing array.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(38);
    // The entries are in alphabetical order of fully qualified class name, starting with the
    // androidx base adapters mapper. Nothing in this class depends on that order, and a duplicate
    // entry would simply appear twice in the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solvobex.voice.listframe.DataBinderMapperImpl());
    result.add(new com.telroren.listframe.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.audioplayer.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.biz.ui.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.channel.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.channel.core.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.flutter.DataBinderMapperImpl());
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
    result.add(new com.telroren.pimenton.share.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.share.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.teenager.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.transmit.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.ui.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.userinfo.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.utils.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.web.DataBinderMapperImpl());
    result.add(new com.telroren.wtp.download.DataBinderMapperImpl());
    // The last four entries come from the bindingcollectionadapter2 library: its core mapper and
    // its paging, RecyclerView and ViewPager2 variants.
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.paging.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    // Every caller gets its own list, so adding or removing entries has no effect on the list
    // returned by a later call.
    return result;
  }

  /**
   * Builds the binding for a single root view. Returns null when layoutId is not one of this
   * module's 94 layouts, so a caller can look elsewhere. For any of the 94, it either returns a
   * new binding or throws; it never returns null. The resource id picks the case and the view's
   * tag only confirms it, so both must name the same layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Converts the resource id to a local id. An unknown id, whether 0 or a resource from another
    // module, reads as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive results belong to this module. For example, R.layout.wl_vc_setting_pop gives
    // 92 and continues into the switch, while a layout registered only by a dependency mapper
    // gives 0 and goes straight to the final return null without touching the view.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be this module's, so views of other
      // layouts are never inspected here. The view must not be null at this point, or getTag
      // throws a NullPointerException.
      final Object tag = view.getTag();
      // A missing tag stops the call with a plain RuntimeException before any case runs, and it
      // does so the same way for all 94 layouts. A tag that is present but wrong is reported
      // later, by its case, as an IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is one case per local id from 1 to 94. Every case either returns a binding or
      // throws, so for a known id control never leaves the switch normally. A value with no
      // matching case would fall out of the switch and reach return null instead.
      switch(localizedLayoutId) {
        case  LAYOUT_CONTAINERCOUPLEFLOW: {
          // The string literal is the receiver of equals, so a tag of any type, including one that
          // is not a String, is compared without a ClassCastException and simply fails. Only the
          // exact string matches, and the comparison is case-sensitive.
          if ("layout/container_couple_flow_0".equals(tag)) {
            // A new binding is constructed on every call, and nothing here remembers earlier
            // bindings for the same view. The DataBindingComponent is passed through unchanged.
            return new ContainerCoupleFlowBindingImpl(bindingComponent, view);
          }
          // Reached when the tag is set but holds some other value. String concatenation appends
          // the tag's toString, so even a non-String tag shows up in the message.
          throw new IllegalArgumentException("The tag for container_couple_flow is invalid. Received: " + tag);
        }
        // Suppose the view was built from container_pat_flow but the caller passed
        // R.layout.container_pat_anim. The lookup gives 2, the tag "layout/container_pat_flow_0"
        // fails this comparison, and the call throws instead of building a binding for the wrong
        // layout.
        case  LAYOUT_CONTAINERPATANIM: {
          if ("layout/container_pat_anim_0".equals(tag)) {
            return new ContainerPatAnimBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for container_pat_anim is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERPATFLOW: {
          if ("layout/container_pat_flow_0".equals(tag)) {
            return new ContainerPatFlowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for container_pat_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERPATLOVE: {
          if ("layout/container_pat_love_0".equals(tag)) {
            return new ContainerPatLoveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for container_pat_love is invalid. Received: " + tag);
        }
        // The resource id alone selects this case, local id 5. The tag is only checked here and is
        // never used to switch to a different case, even when it names another valid layout.
        case  LAYOUT_CONTAINERPATTIME: {
          if ("layout/container_pat_time_0".equals(tag)) {
            return new ContainerPatTimeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for container_pat_time is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERROCKETLAYOUT: {
          if ("layout/container_rocket_layout_0".equals(tag)) {
            return new ContainerRocketLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for container_rocket_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERVOIBOTTOMMENU: {
          if ("layout/container_voi_bottom_menu_0".equals(tag)) {
            return new ContainerVoiBottomMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for container_voi_bottom_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERVOIPKCONTROLLAYOUT: {
          if ("layout/container_voi_pk_control_layout_0".equals(tag)) {
            return new ContainerVoiPkControlLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for container_voi_pk_control_layout is invalid. Received: " + tag);
        }
        // The cases appear in the same order as the constants, but the switch does not rely on
        // that; reordering the cases changes no result.
        case  LAYOUT_CONTAINERWEALTHLEVELUPLAYOUT: {
          if ("layout/container_wealth_level_up_layout_0".equals(tag)) {
            return new ContainerWealthLevelUpLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for container_wealth_level_up_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHARMLEVELUPLAY: {
          if ("layout/dialog_charm_level_up_lay_0".equals(tag)) {
            return new DialogCharmLevelUpLayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_charm_level_up_lay is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHATHALLGRABREDPACKET: {
          if ("layout/dialog_chat_hall_grab_red_packet_0".equals(tag)) {
            return new DialogChatHallGrabRedPacketBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chat_hall_grab_red_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVEFUNCTIONLAYOUT: {
          if ("layout/dialog_live_function_layout_0".equals(tag)) {
            return new DialogLiveFunctionLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_function_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVEOWNEREXITFUNCTIONLAYOUT: {
          if ("layout/dialog_live_owner_exit_function_layout_0".equals(tag)) {
            return new DialogLiveOwnerExitFunctionLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_owner_exit_function_layout is invalid. Received: " + tag);
        }
        // Ids 14 and 15 have tags that differ only inside the name. Because equals compares whole
        // strings, a view tagged for dialog_pat_nobanding and passed with the dialog_pat_banding
        // resource id fails here and throws.
        case  LAYOUT_DIALOGPATBANDING: {
          if ("layout/dialog_pat_banding_0".equals(tag)) {
            return new DialogPatBandingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pat_banding is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPATNOBANDING: {
          if ("layout/dialog_pat_nobanding_0".equals(tag)) {
            return new DialogPatNobandingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pat_nobanding is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERCARDLAYOUT: {
          if ("layout/dialog_user_card_layout_0".equals(tag)) {
            return new DialogUserCardLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVOIINPUTPANEL: {
          if ("layout/dialog_voi_input_panel_0".equals(tag)) {
            return new DialogVoiInputPanelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_voi_input_panel is invalid. Received: " + tag);
        }
        // Ids 18, 19 and 20 follow the same pattern: each accepts only its own tag string, so a
        // view cannot be bound by a neighbouring case.
        case  LAYOUT_DIALOGVOIPKDOGFALL: {
          if ("layout/dialog_voi_pk_dogfall_0".equals(tag)) {
            return new DialogVoiPkDogfallBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_voi_pk_dogfall is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVOIPKLOSE: {
          if ("layout/dialog_voi_pk_lose_0".equals(tag)) {
            return new DialogVoiPkLoseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_voi_pk_lose is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVOIPKWINNER: {
          if ("layout/dialog_voi_pk_winner_0".equals(tag)) {
            return new DialogVoiPkWinnerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_voi_pk_winner is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWEALTHLEVELUPLAY: {
          if ("layout/dialog_wealth_level_up_lay_0".equals(tag)) {
            return new DialogWealthLevelUpLayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wealth_level_up_lay is invalid. Received: " + tag);
        }
        // Ids 22 and 23 are checked independently. The shared "fragment_room_" part of their tags
        // does not matter, since only the full string is compared.
        case  LAYOUT_FRAGMENTROOMINNERMESSAGE: {
          if ("layout/fragment_room_inner_message_0".equals(tag)) {
            return new FragmentRoomInnerMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_inner_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOMOUTERMESSAGE: {
          if ("layout/fragment_room_outer_message_0".equals(tag)) {
            return new FragmentRoomOuterMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_outer_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOICECOUPLE: {
          if ("layout/fragment_voice_couple_0".equals(tag)) {
            return new FragmentVoiceCoupleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voice_couple is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOICEPAT: {
          if ("layout/fragment_voice_pat_0".equals(tag)) {
            return new FragmentVoicePatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voice_pat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOICEPK: {
          if ("layout/fragment_voice_pk_0".equals(tag)) {
            return new FragmentVoicePkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voice_pk is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPATRELATION: {
          if ("layout/item_pat_relation_0".equals(tag)) {
            return new ItemPatRelationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pat_relation is invalid. Received: " + tag);
        }
        // Id 28 is the first wl_ layout. Its tag keeps the "layout/" prefix and the "_0" ending
        // used by every tag in this switch.
        case  LAYOUT_WLANNUALGIFTCOMBANNELAY: {
          if ("layout/wl_annual_gift_combanne_lay_0".equals(tag)) {
            return new WlAnnualGiftCombanneLayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_annual_gift_combanne_lay is invalid. Received: " + tag);
        }
        case  LAYOUT_WLCOMMONVCDBLAY: {
          if ("layout/wl_common_vc_db_lay_0".equals(tag)) {
            return new WlCommonVcDbLayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_common_vc_db_lay is invalid. Received: " + tag);
        }
        // Ids 30 and 31 have tags that share the ending "dt_hf_0". Because the whole string must
        // match, "layout/wl_common_vc_hl_dt_hf_0" arriving at case 30 still throws.
        case  LAYOUT_WLCOMMONVCDTHF: {
          if ("layout/wl_common_vc_dt_hf_0".equals(tag)) {
            return new WlCommonVcDtHfBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_common_vc_dt_hf is invalid. Received: " + tag);
        }
        case  LAYOUT_WLCOMMONVCHLDTHF: {
          if ("layout/wl_common_vc_hl_dt_hf_0".equals(tag)) {
            return new WlCommonVcHlDtHfBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_common_vc_hl_dt_hf is invalid. Received: " + tag);
        }
        case  LAYOUT_WLCONTAINERBIGGIFTANIMLAYOUT: {
          if ("layout/wl_container_big_gift_anim_layout_0".equals(tag)) {
            return new WlContainerBigGiftAnimLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_container_big_gift_anim_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WLCONTAINERCOMMONJOINANIM: {
          if ("layout/wl_container_common_join_anim_0".equals(tag)) {
            return new WlContainerCommonJoinAnimBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_container_common_join_anim is invalid. Received: " + tag);
        }
        case  LAYOUT_WLCONTAINERDESIRELAYOUT: {
          if ("layout/wl_container_desire_layout_0".equals(tag)) {
            return new WlContainerDesireLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_container_desire_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WLCONTAINERDOUBLEHITANIMLAYOUT: {
          if ("layout/wl_container_double_hit_anim_layout_0".equals(tag)) {
            return new WlContainerDoubleHitAnimLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_container_double_hit_anim_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WLCONTAINERGIFTCOMBO: {
          if ("layout/wl_container_gift_combo_0".equals(tag)) {
            return new WlContainerGiftComboBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_container_gift_combo is invalid. Received: " + tag);
        }
        case  LAYOUT_WLCONTAINERGIFTPANELLAYOUTBG: {
          if ("layout/wl_container_gift_panel_layout_bg_0".equals(tag)) {
            return new WlContainerGiftPanelLayoutBgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_container_gift_panel_layout_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_WLCONTAINERGIFTUSERLAY: {
          if ("layout/wl_container_gift_user_lay_0".equals(tag)) {
            return new WlContainerGiftUserLayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_container_gift_user_lay is invalid. Received: " + tag);
        }
        // Ids 38 and 39 both start with "wl_container_gift_user_", and only the complete tag picks
        // between them.
        case  LAYOUT_WLCONTAINERGIFTUSERLISTBG: {
          if ("layout/wl_container_gift_user_list_bg_0".equals(tag)) {
            return new WlContainerGiftUserListBgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_container_gift_user_list_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_WLCONTAINERHEADERMENULAYOUTBG: {
          if ("layout/wl_container_header_menu_layout_bg_0".equals(tag)) {
            return new WlContainerHeaderMenuLayoutBgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_container_header_menu_layout_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_WLCONTAINERLIVEANNOUNCEMENTLAYOUT: {
          if ("layout/wl_container_live_announcement_layout_0".equals(tag)) {
            return new WlContainerLiveAnnouncementLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_container_live_announcement_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WLCONTAINERMESSAGELAYOUT: {
          if ("layout/wl_container_message_layout_0".equals(tag)) {
            return new WlContainerMessageLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_container_message_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WLCONTAINERMICLISTLAYOUT: {
          if ("layout/wl_container_mic_list_layout_0".equals(tag)) {
            return new WlContainerMicListLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_container_mic_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WLCONTAINERMOUNTJOINANIM: {
          if ("layout/wl_container_mount_join_anim_0".equals(tag)) {
            return new WlContainerMountJoinAnimBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_container_mount_join_anim is invalid. Received: " + tag);
        }
        case  LAYOUT_WLCONTAINERNOTICENOTIFY: {
          if ("layout/wl_container_notice_notify_0".equals(tag)) {
            return new WlContainerNoticeNotifyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_container_notice_notify is invalid. Received: " + tag);
        }
        case  LAYOUT_WLCONTAINERNOTIFYLISTLAYOUT: {
          if ("layout/wl_container_notify_list_layout_0".equals(tag)) {
            return new WlContainerNotifyListLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_container_notify_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WLCONTAINEROFFICIALJOINANIM: {
          if ("layout/wl_container_official_join_anim_0".equals(tag)) {
            return new WlContainerOfficialJoinAnimBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_container_official_join_anim is invalid. Received: " + tag);
        }
        case  LAYOUT_WLCONTAINERROOMEMOTIONTAB: {
          if ("layout/wl_container_room_emotion_tab_0".equals(tag)) {
            return new WlContainerRoomEmotionTabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_container_room_emotion_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_WLCONTAINERROOMSTATUSLAYOUTBG: {
          if ("layout/wl_container_room_status_layout_bg_0".equals(tag)) {
            return new WlContainerRoomStatusLayoutBgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_container_room_status_layout_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_WLCONTAINERSENDGIFTDETAILLAYOUTBG: {
          if ("layout/wl_container_send_gift_detail_layout_bg_0".equals(tag)) {
            return new WlContainerSendGiftDetailLayoutBgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_container_send_gift_detail_layout_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_WLCONTAINERSPANTEXTBANNERLAYOUT: {
          if ("layout/wl_container_span_text_banner_layout_0".equals(tag)) {
            return new WlContainerSpanTextBannerLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_container_span_text_banner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WLCONTAINERTWOHEADERLAYOUTBG: {
          if ("layout/wl_container_two_header_layout_bg_0".equals(tag)) {
            return new WlContainerTwoHeaderLayoutBgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_container_two_header_layout_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_WLCOUPLEHEARTDIALOG: {
          if ("layout/wl_couple_heart_dialog_0".equals(tag)) {
            return new WlCoupleHeartDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_couple_heart_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_WLCOUPLEOPERATORPOP: {
          if ("layout/wl_couple_operator_pop_0".equals(tag)) {
            return new WlCoupleOperatorPopBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_couple_operator_pop is invalid. Received: " + tag);
        }
        // Id 55's tag spells "micqueue" as one word, while ids 69 and 58 use "mic_queue" and
        // "mic_list". The tag must match this exact spelling.
        case  LAYOUT_WLDIALOGABSMICQUEUELAY: {
          if ("layout/wl_dialog_abs_micqueue_lay_0".equals(tag)) {
            return new WlDialogAbsMicqueueLayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_dialog_abs_micqueue_lay is invalid. Received: " + tag);
        }
        case  LAYOUT_WLDIALOGGIFTTITLERULE: {
          if ("layout/wl_dialog_gift_title_rule_0".equals(tag)) {
            return new WlDialogGiftTitleRuleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_dialog_gift_title_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_WLDIALOGMICPKINVITELAY: {
          if ("layout/wl_dialog_mic_pk_invite_lay_0".equals(tag)) {
            return new WlDialogMicPkInviteLayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_dialog_mic_pk_invite_lay is invalid. Received: " + tag);
        }
        case  LAYOUT_WLDIALOGPICKMICLIST: {
          if ("layout/wl_dialog_pick_mic_list_0".equals(tag)) {
            return new WlDialogPickMicListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_dialog_pick_mic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_WLDIALOGPKGIFTLAYER: {
          if ("layout/wl_dialog_pk_gift_layer_0".equals(tag)) {
            return new WlDialogPkGiftLayerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_dialog_pk_gift_layer is invalid. Received: " + tag);
        }
        case  LAYOUT_WLDIALOGROOMRECHARGELAY: {
          if ("layout/wl_dialog_room_recharge_lay_0".equals(tag)) {
            return new WlDialogRoomRechargeLayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_dialog_room_recharge_lay is invalid. Received: " + tag);
        }
        case  LAYOUT_WLDIALOGROOMTEMPLATE: {
          if ("layout/wl_dialog_room_template_0".equals(tag)) {
            return new WlDialogRoomTemplateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_dialog_room_template is invalid. Received: " + tag);
        }
        case  LAYOUT_WLDIALOGVOICEBLOCKINPUTLAY: {
          if ("layout/wl_dialog_voice_block_input_lay_0".equals(tag)) {
            return new WlDialogVoiceBlockInputLayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_dialog_voice_block_input_lay is invalid. Received: " + tag);
        }
        case  LAYOUT_WLDIALOGVOICEROOMENDLIVEBG: {
          if ("layout/wl_dialog_voice_room_end_live_bg_0".equals(tag)) {
            return new WlDialogVoiceRoomEndLiveBgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_dialog_voice_room_end_live_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_WLDIALOGVREMOTIONLISTBG: {
          if ("layout/wl_dialog_vr_emotion_list_bg_0".equals(tag)) {
            return new WlDialogVrEmotionListBgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_dialog_vr_emotion_list_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_WLFRAGMENTDIYGIFTDETAIL: {
          if ("layout/wl_fragment_diy_gift_detail_0".equals(tag)) {
            return new WlFragmentDiyGiftDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_fragment_diy_gift_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_WLFRAGMENTEMOCONTAINERLAYOUT: {
          if ("layout/wl_fragment_emo_container_layout_0".equals(tag)) {
            return new WlFragmentEmoContainerLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_fragment_emo_container_layout is invalid. Received: " + tag);
        }
        // Ids 67 and 68 differ only by "new_" in the name, so "layout/wl_fragment_gift_tab_bg_0"
        // is accepted here but rejected by case 68.
        case  LAYOUT_WLFRAGMENTGIFTTABBG: {
          if ("layout/wl_fragment_gift_tab_bg_0".equals(tag)) {
            return new WlFragmentGiftTabBgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_fragment_gift_tab_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_WLFRAGMENTGIFTTABNEWBG: {
          if ("layout/wl_fragment_gift_tab_new_bg_0".equals(tag)) {
            return new WlFragmentGiftTabNewBgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_fragment_gift_tab_new_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_WLFRAGMENTMICQUEUELAY: {
          if ("layout/wl_fragment_mic_queue_lay_0".equals(tag)) {
            return new WlFragmentMicQueueLayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_fragment_mic_queue_lay is invalid. Received: " + tag);
        }
        case  LAYOUT_WLFRAGMENTVOIMAINLAYOUT: {
          if ("layout/wl_fragment_voi_main_layout_0".equals(tag)) {
            return new WlFragmentVoiMainLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_fragment_voi_main_layout is invalid. Received: " + tag);
        }
        // Example trace: getLayoutId("layout/wl_fragment_voice_1_0") returns
        // R.layout.wl_fragment_voice_1. Passing that resource id here gives local id 71, the tag
        // matches, and a WlFragmentVoice1BindingImpl is returned.
        case  LAYOUT_WLFRAGMENTVOICE1: {
          if ("layout/wl_fragment_voice_1_0".equals(tag)) {
            return new WlFragmentVoice1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_fragment_voice_1 is invalid. Received: " + tag);
        }
        // With the same resource id for id 72, a view still carrying the tag
        // "layout/wl_fragment_voice_1_0" fails this check and throws, even though that tag is
        // valid for case 71.
        case  LAYOUT_WLFRAGMENTVOICE3: {
          if ("layout/wl_fragment_voice_3_0".equals(tag)) {
            return new WlFragmentVoice3BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_fragment_voice_3 is invalid. Received: " + tag);
        }
        // Id 73 is the last of the three voice fragment layouts. Its tag ends in "9_0", which is
        // the layout digit followed by the "_0" ending every tag here shares.
        case  LAYOUT_WLFRAGMENTVOICE9: {
          if ("layout/wl_fragment_voice_9_0".equals(tag)) {
            return new WlFragmentVoice9BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_fragment_voice_9 is invalid. Received: " + tag);
        }
        case  LAYOUT_WLFRAGMENTVOICELAYOUTBG: {
          if ("layout/wl_fragment_voice_layout_bg_0".equals(tag)) {
            return new WlFragmentVoiceLayoutBgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_fragment_voice_layout_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_WLFRAGMENTVOICERANKTAB: {
          if ("layout/wl_fragment_voice_rank_tab_0".equals(tag)) {
            return new WlFragmentVoiceRankTabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_fragment_voice_rank_tab is invalid. Received: " + tag);
        }
        // Ids 76 to 79 are the four wl_include_personal layouts. Each one checks only its own tag.
        case  LAYOUT_WLINCLUDEPERSONALCHARGELEVELLAY: {
          if ("layout/wl_include_personal_charge_level_lay_0".equals(tag)) {
            return new WlIncludePersonalChargeLevelLayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_include_personal_charge_level_lay is invalid. Received: " + tag);
        }
        case  LAYOUT_WLINCLUDEPERSONALCHARMLEVELLAY: {
          if ("layout/wl_include_personal_charm_level_lay_0".equals(tag)) {
            return new WlIncludePersonalCharmLevelLayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_include_personal_charm_level_lay is invalid. Received: " + tag);
        }
        case  LAYOUT_WLINCLUDEPERSONALELEGANCELEVELLAY: {
          if ("layout/wl_include_personal_elegance_level_lay_0".equals(tag)) {
            return new WlIncludePersonalEleganceLevelLayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_include_personal_elegance_level_lay is invalid. Received: " + tag);
        }
        case  LAYOUT_WLINCLUDEPERSONALWEALTHLEVELLAY: {
          if ("layout/wl_include_personal_wealth_level_lay_0".equals(tag)) {
            return new WlIncludePersonalWealthLevelLayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_include_personal_wealth_level_lay is invalid. Received: " + tag);
        }
        // Id 80's tag contains "jd_new". Like every name here, it is matched literally and not
        // interpreted.
        case  LAYOUT_WLITEMGIFTLISTJDNEW: {
          if ("layout/wl_item_gift_list_jd_new_0".equals(tag)) {
            return new WlItemGiftListJdNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_item_gift_list_jd_new is invalid. Received: " + tag);
        }
        case  LAYOUT_WLITEMLISTGIFTBG: {
          if ("layout/wl_item_list_gift_bg_0".equals(tag)) {
            return new WlItemListGiftBgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_item_list_gift_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_WLITEMLISTGIFTBOXBG: {
          if ("layout/wl_item_list_gift_box_bg_0".equals(tag)) {
            return new WlItemListGiftBoxBgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_item_list_gift_box_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_WLITEMLISTGIFTMICUSERBG: {
          if ("layout/wl_item_list_gift_mic_user_bg_0".equals(tag)) {
            return new WlItemListGiftMicUserBgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_item_list_gift_mic_user_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_WLITEMLISTPACKAGEGIFTITEM: {
          if ("layout/wl_item_list_package_gift_item_0".equals(tag)) {
            return new WlItemListPackageGiftItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_item_list_package_gift_item is invalid. Received: " + tag);
        }
        // Id 85 is the last of the wl_item_list layouts, ids 81 to 85. Id 80 sits just before them
        // because "gift" sorts ahead of "list".
        case  LAYOUT_WLITEMLISTPRIVILEGEGIFTITEM: {
          if ("layout/wl_item_list_privilege_gift_item_0".equals(tag)) {
            return new WlItemListPrivilegeGiftItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_item_list_privilege_gift_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WLLAYOUTCHATHALLHEADLINECONTAINER: {
          if ("layout/wl_layout_chat_hall_headline_container_0".equals(tag)) {
            return new WlLayoutChatHallHeadlineContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_layout_chat_hall_headline_container is invalid. Received: " + tag);
        }
        case  LAYOUT_WLLAYOUTDIYGIFTDESCCONTAINER: {
          if ("layout/wl_layout_diy_gift_desc_container_0".equals(tag)) {
            return new WlLayoutDiyGiftDescContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_layout_diy_gift_desc_container is invalid. Received: " + tag);
        }
        case  LAYOUT_WLLAYOUTFUNCTIONBANNERCONTAINER: {
          if ("layout/wl_layout_function_banner_container_0".equals(tag)) {
            return new WlLayoutFunctionBannerContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_layout_function_banner_container is invalid. Received: " + tag);
        }
        case  LAYOUT_WLLAYOUTTOPGIFTDESCCONTAINER: {
          if ("layout/wl_layout_top_gift_desc_container_0".equals(tag)) {
            return new WlLayoutTopGiftDescContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_layout_top_gift_desc_container is invalid. Received: " + tag);
        }
        case  LAYOUT_WLLAYOUTUNLOCKGIFTDESCCONTAINER: {
          if ("layout/wl_layout_unlock_gift_desc_container_0".equals(tag)) {
            return new WlLayoutUnlockGiftDescContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_layout_unlock_gift_desc_container is invalid. Received: " + tag);
        }
        case  LAYOUT_WLVCMANAGERPOP: {
          if ("layout/wl_vc_manager_pop_0".equals(tag)) {
            return new WlVcManagerPopBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_vc_manager_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_WLVCSETTINGPOP: {
          if ("layout/wl_vc_setting_pop_0".equals(tag)) {
            return new WlVcSettingPopBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_vc_setting_pop is invalid. Received: " + tag);
        }
        // Id 93 has the longest tag in the switch. Its length does not matter, since equals
        // compares every character either way.
        case  LAYOUT_WLVOICEMODULEREDPACKETRAINPROGRESSLAY: {
          if ("layout/wl_voice_module_red_packet_rain_progress_lay_0".equals(tag)) {
            return new WlVoiceModuleRedPacketRainProgressLayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_voice_module_red_packet_rain_progress_lay is invalid. Received: " + tag);
        }
        // The last case, local id 94, which is the highest value stored in
        // INTERNAL_LAYOUT_ID_LOOKUP.
        case  LAYOUT_WLVOICEWEDDINGHEADLAY: {
          if ("layout/wl_voice_wedding_head_lay_0".equals(tag)) {
            return new WlVoiceWeddingHeadLayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wl_voice_wedding_head_lay is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts this module does not own, because every value stored in
    // INTERNAL_LAYOUT_ID_LOOKUP has a case that returns or throws.
    return null;
  }

  /**
   * Variant for layouts whose root is made of several views. Every path that does not throw
   * returns null, including for this module's own layouts, so this mapper never builds a binding
   * from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below always exists. An
    // array element may still be null, in which case getTag would throw a NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same translation as the single-view method: 0 for any resource id this module does not
    // own.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // No layout of this module binds merged views; only the tag is validated.
      final Object tag = views[0].getTag();
      // Even though no binding is built, a known layout whose first view has no tag still fails
      // with the same RuntimeException as the single-view path. Only views[0] is checked; the
      // other views are never read.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Known layouts whose first view has a tag end here, and so do all unknown layouts.
    return null;
  }

  /**
   * The reverse of the tag check in getDataBinder: it returns the R.layout id registered for the
   * exact tag string, or 0 for a null or unrecognized tag. For example,
   * "layout/wl_fragment_voice_3_0" returns R.layout.wl_fragment_voice_3, which getDataBinder then
   * maps to local id 72.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map lookup. Returning here also means a null tag never triggers
    // initialization of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup initializes it and fills all 94 entries once; later
    // calls only read. A tag from another module's layout misses the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing. A missing key yields null, and converting that to
    // int would throw a NullPointerException. 0 serves as the shared not-found value, the same one
    // INTERNAL_LAYOUT_ID_LOOKUP returns for missing keys.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property id into its field name through InnerBrLookup. Ids 0 to 22 give a
   * name; any other id, negative ones included, gives null without an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, and that null is passed straight back to the
    // caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds 23 property names keyed by consecutive ids from 0 to 22. Id 0 is "_all", the name the
   * data binding library uses for a change to every property. The remaining names follow in
   * alphabetical order. The class is loaded only when convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 23 equals the number of puts in the static block below, so the array does not need
     * to grow during initialization.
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
      // Id 22, "viewModel", is the highest key, so convertBrIdToString(23) or anything above it
      // returns null.
      sKeys.put(22, "viewModel");
    }
  }

  /**
   * Maps each tag string to its R.layout id. The keys are the same strings the cases of
   * getDataBinder compare against, so for a given layout, a tag resolved here is also accepted
   * there.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 94 and the default load factor of 0.75, java.util.HashMap
     * allocates 128 buckets with a resize threshold of 96. All 94 entries therefore fit without a
     * rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(94);

    static {
      // Example: the tag "layout/container_couple_flow_0" maps to R.layout.container_couple_flow,
      // which INTERNAL_LAYOUT_ID_LOOKUP then maps to local id 1. The two tables must stay in step
      // for that round trip to work.
      sKeys.put("layout/container_couple_flow_0", R.layout.container_couple_flow);
      sKeys.put("layout/container_pat_anim_0", R.layout.container_pat_anim);
      sKeys.put("layout/container_pat_flow_0", R.layout.container_pat_flow);
      sKeys.put("layout/container_pat_love_0", R.layout.container_pat_love);
      sKeys.put("layout/container_pat_time_0", R.layout.container_pat_time);
      sKeys.put("layout/container_rocket_layout_0", R.layout.container_rocket_layout);
      sKeys.put("layout/container_voi_bottom_menu_0", R.layout.container_voi_bottom_menu);
      sKeys.put("layout/container_voi_pk_control_layout_0", R.layout.container_voi_pk_control_layout);
      sKeys.put("layout/container_wealth_level_up_layout_0", R.layout.container_wealth_level_up_layout);
      sKeys.put("layout/dialog_charm_level_up_lay_0", R.layout.dialog_charm_level_up_lay);
      sKeys.put("layout/dialog_chat_hall_grab_red_packet_0", R.layout.dialog_chat_hall_grab_red_packet);
      sKeys.put("layout/dialog_live_function_layout_0", R.layout.dialog_live_function_layout);
      sKeys.put("layout/dialog_live_owner_exit_function_layout_0", R.layout.dialog_live_owner_exit_function_layout);
      sKeys.put("layout/dialog_pat_banding_0", R.layout.dialog_pat_banding);
      sKeys.put("layout/dialog_pat_nobanding_0", R.layout.dialog_pat_nobanding);
      sKeys.put("layout/dialog_user_card_layout_0", R.layout.dialog_user_card_layout);
      sKeys.put("layout/dialog_voi_input_panel_0", R.layout.dialog_voi_input_panel);
      sKeys.put("layout/dialog_voi_pk_dogfall_0", R.layout.dialog_voi_pk_dogfall);
      sKeys.put("layout/dialog_voi_pk_lose_0", R.layout.dialog_voi_pk_lose);
      sKeys.put("layout/dialog_voi_pk_winner_0", R.layout.dialog_voi_pk_winner);
      sKeys.put("layout/dialog_wealth_level_up_lay_0", R.layout.dialog_wealth_level_up_lay);
      sKeys.put("layout/fragment_room_inner_message_0", R.layout.fragment_room_inner_message);
      sKeys.put("layout/fragment_room_outer_message_0", R.layout.fragment_room_outer_message);
      sKeys.put("layout/fragment_voice_couple_0", R.layout.fragment_voice_couple);
      sKeys.put("layout/fragment_voice_pat_0", R.layout.fragment_voice_pat);
      sKeys.put("layout/fragment_voice_pk_0", R.layout.fragment_voice_pk);
      sKeys.put("layout/item_pat_relation_0", R.layout.item_pat_relation);
      sKeys.put("layout/wl_annual_gift_combanne_lay_0", R.layout.wl_annual_gift_combanne_lay);
      sKeys.put("layout/wl_common_vc_db_lay_0", R.layout.wl_common_vc_db_lay);
      sKeys.put("layout/wl_common_vc_dt_hf_0", R.layout.wl_common_vc_dt_hf);
      sKeys.put("layout/wl_common_vc_hl_dt_hf_0", R.layout.wl_common_vc_hl_dt_hf);
      sKeys.put("layout/wl_container_big_gift_anim_layout_0", R.layout.wl_container_big_gift_anim_layout);
      sKeys.put("layout/wl_container_common_join_anim_0", R.layout.wl_container_common_join_anim);
      sKeys.put("layout/wl_container_desire_layout_0", R.layout.wl_container_desire_layout);
      sKeys.put("layout/wl_container_double_hit_anim_layout_0", R.layout.wl_container_double_hit_anim_layout);
      sKeys.put("layout/wl_container_gift_combo_0", R.layout.wl_container_gift_combo);
      sKeys.put("layout/wl_container_gift_panel_layout_bg_0", R.layout.wl_container_gift_panel_layout_bg);
      sKeys.put("layout/wl_container_gift_user_lay_0", R.layout.wl_container_gift_user_lay);
      sKeys.put("layout/wl_container_gift_user_list_bg_0", R.layout.wl_container_gift_user_list_bg);
      sKeys.put("layout/wl_container_header_menu_layout_bg_0", R.layout.wl_container_header_menu_layout_bg);
      sKeys.put("layout/wl_container_live_announcement_layout_0", R.layout.wl_container_live_announcement_layout);
      sKeys.put("layout/wl_container_message_layout_0", R.layout.wl_container_message_layout);
      sKeys.put("layout/wl_container_mic_list_layout_0", R.layout.wl_container_mic_list_layout);
      sKeys.put("layout/wl_container_mount_join_anim_0", R.layout.wl_container_mount_join_anim);
      sKeys.put("layout/wl_container_notice_notify_0", R.layout.wl_container_notice_notify);
      sKeys.put("layout/wl_container_notify_list_layout_0", R.layout.wl_container_notify_list_layout);
      sKeys.put("layout/wl_container_official_join_anim_0", R.layout.wl_container_official_join_anim);
      sKeys.put("layout/wl_container_room_emotion_tab_0", R.layout.wl_container_room_emotion_tab);
      sKeys.put("layout/wl_container_room_status_layout_bg_0", R.layout.wl_container_room_status_layout_bg);
      sKeys.put("layout/wl_container_send_gift_detail_layout_bg_0", R.layout.wl_container_send_gift_detail_layout_bg);
      sKeys.put("layout/wl_container_span_text_banner_layout_0", R.layout.wl_container_span_text_banner_layout);
      sKeys.put("layout/wl_container_two_header_layout_bg_0", R.layout.wl_container_two_header_layout_bg);
      sKeys.put("layout/wl_couple_heart_dialog_0", R.layout.wl_couple_heart_dialog);
      sKeys.put("layout/wl_couple_operator_pop_0", R.layout.wl_couple_operator_pop);
      sKeys.put("layout/wl_dialog_abs_micqueue_lay_0", R.layout.wl_dialog_abs_micqueue_lay);
      sKeys.put("layout/wl_dialog_gift_title_rule_0", R.layout.wl_dialog_gift_title_rule);
      sKeys.put("layout/wl_dialog_mic_pk_invite_lay_0", R.layout.wl_dialog_mic_pk_invite_lay);
      sKeys.put("layout/wl_dialog_pick_mic_list_0", R.layout.wl_dialog_pick_mic_list);
      sKeys.put("layout/wl_dialog_pk_gift_layer_0", R.layout.wl_dialog_pk_gift_layer);
      sKeys.put("layout/wl_dialog_room_recharge_lay_0", R.layout.wl_dialog_room_recharge_lay);
      sKeys.put("layout/wl_dialog_room_template_0", R.layout.wl_dialog_room_template);
      sKeys.put("layout/wl_dialog_voice_block_input_lay_0", R.layout.wl_dialog_voice_block_input_lay);
      sKeys.put("layout/wl_dialog_voice_room_end_live_bg_0", R.layout.wl_dialog_voice_room_end_live_bg);
      sKeys.put("layout/wl_dialog_vr_emotion_list_bg_0", R.layout.wl_dialog_vr_emotion_list_bg);
      sKeys.put("layout/wl_fragment_diy_gift_detail_0", R.layout.wl_fragment_diy_gift_detail);
      sKeys.put("layout/wl_fragment_emo_container_layout_0", R.layout.wl_fragment_emo_container_layout);
      sKeys.put("layout/wl_fragment_gift_tab_bg_0", R.layout.wl_fragment_gift_tab_bg);
      sKeys.put("layout/wl_fragment_gift_tab_new_bg_0", R.layout.wl_fragment_gift_tab_new_bg);
      sKeys.put("layout/wl_fragment_mic_queue_lay_0", R.layout.wl_fragment_mic_queue_lay);
      sKeys.put("layout/wl_fragment_voi_main_layout_0", R.layout.wl_fragment_voi_main_layout);
      sKeys.put("layout/wl_fragment_voice_1_0", R.layout.wl_fragment_voice_1);
      sKeys.put("layout/wl_fragment_voice_3_0", R.layout.wl_fragment_voice_3);
      sKeys.put("layout/wl_fragment_voice_9_0", R.layout.wl_fragment_voice_9);
      sKeys.put("layout/wl_fragment_voice_layout_bg_0", R.layout.wl_fragment_voice_layout_bg);
      sKeys.put("layout/wl_fragment_voice_rank_tab_0", R.layout.wl_fragment_voice_rank_tab);
      sKeys.put("layout/wl_include_personal_charge_level_lay_0", R.layout.wl_include_personal_charge_level_lay);
      sKeys.put("layout/wl_include_personal_charm_level_lay_0", R.layout.wl_include_personal_charm_level_lay);
      sKeys.put("layout/wl_include_personal_elegance_level_lay_0", R.layout.wl_include_personal_elegance_level_lay);
      sKeys.put("layout/wl_include_personal_wealth_level_lay_0", R.layout.wl_include_personal_wealth_level_lay);
      sKeys.put("layout/wl_item_gift_list_jd_new_0", R.layout.wl_item_gift_list_jd_new);
      sKeys.put("layout/wl_item_list_gift_bg_0", R.layout.wl_item_list_gift_bg);
      sKeys.put("layout/wl_item_list_gift_box_bg_0", R.layout.wl_item_list_gift_box_bg);
      sKeys.put("layout/wl_item_list_gift_mic_user_bg_0", R.layout.wl_item_list_gift_mic_user_bg);
      sKeys.put("layout/wl_item_list_package_gift_item_0", R.layout.wl_item_list_package_gift_item);
      sKeys.put("layout/wl_item_list_privilege_gift_item_0", R.layout.wl_item_list_privilege_gift_item);
      sKeys.put("layout/wl_layout_chat_hall_headline_container_0", R.layout.wl_layout_chat_hall_headline_container);
      sKeys.put("layout/wl_layout_diy_gift_desc_container_0", R.layout.wl_layout_diy_gift_desc_container);
      sKeys.put("layout/wl_layout_function_banner_container_0", R.layout.wl_layout_function_banner_container);
      sKeys.put("layout/wl_layout_top_gift_desc_container_0", R.layout.wl_layout_top_gift_desc_container);
      sKeys.put("layout/wl_layout_unlock_gift_desc_container_0", R.layout.wl_layout_unlock_gift_desc_container);
      sKeys.put("layout/wl_vc_manager_pop_0", R.layout.wl_vc_manager_pop);
      sKeys.put("layout/wl_vc_setting_pop_0", R.layout.wl_vc_setting_pop);
      sKeys.put("layout/wl_voice_module_red_packet_rain_progress_lay_0", R.layout.wl_voice_module_red_packet_rain_progress_lay);
      // Last entry. A repeated key would silently replace the earlier value and keep only the last
      // put, so each tag is listed once.
      sKeys.put("layout/wl_voice_wedding_head_lay_0", R.layout.wl_voice_wedding_head_lay);
    }
  }
}
