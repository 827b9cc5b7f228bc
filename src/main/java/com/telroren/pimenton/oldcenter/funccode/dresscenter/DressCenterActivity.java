/*
 * Shows the user's current decorations in a preview area, one category tab at a time, and lets a
 * selected item be previewed in place. onCreate reads the optional "dressUpType" extra, binds the
 * views and asks the presenter for data. The data comes back through onDressCenterTopLoaded, which
 * stores it in dressCenterTopBean. On the first load that method builds the tabs; on later loads
 * it redraws the current tab. Selecting a tab runs showTab, which first shows only that category's
 * layout and then fills it from the stored bean. showDress copies a chosen item into the same bean
 * through applyDressInfo and redraws by the item's type. For mounts it also plays an SVGA overlay,
 * and for entry effects it plays an MP4 banner from a ViewStub that is inflated lazily.
 */
package com.telroren.pimenton.oldcenter.funccode.dresscenter;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.material.tabs.TabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.core.chat.RichTextBuilder;
import com.telroren.pimenton.channel.core.ui.VapAnimaPlayerView;
import com.telroren.pimenton.oldcenter.R;
import com.telroren.pimenton.oldcenter.databinding.WlDressContainerCommonJoinAnimBinding;
import com.telroren.pimenton.oldcenter.funccode.dresscenter.contract.IDressCenterPresenter;
import com.telroren.pimenton.oldcenter.funccode.dresscenter.contract.IDressCenterView;
import com.telroren.pimenton.oldcenter.funccode.dresscenter.dressfragment.DressSubFragment;
import com.telroren.pimenton.oldlib.Utils.ListUtils;
import com.telroren.pimenton.oldlib.Utils.StringUtils;
import com.telroren.pimenton.oldlib.Utils.SvgaUtils;
import com.telroren.pimenton.oldlib.base.BaseMvpActivity;
import com.telroren.pimenton.oldlib.bean.CommSvgaInfoBean;
import com.telroren.pimenton.oldlib.bean.response.DressCenterTopBean;
import com.telroren.pimenton.oldlib.commonadapter.CommonfragmentAdapter;
import com.telroren.pimenton.oldlib.imcommon.bean.DressUpResponse;
import com.telroren.pimenton.oldlib.imcommon.common.utils.TUtils;
import com.telroren.pimenton.oldlib.widget.CurrMarqueeText;
import com.telroren.pimenton.oldlib.widget.CustomMarqueeTextView;
import com.telroren.pimenton.report.PageEventReporter;
import com.telroren.pimenton.ui.image.CircleImageView;
import com.telroren.pimenton.ui.image.GifImageView;
import com.telroren.pimenton.ui.image.ImageLoader;
import com.telroren.pimenton.ui.util.UiUtils;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.wtp.log.LoggerFacade;
import com.telroren.wtp.util.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the view side of the dress-center contract. The presenter comes from initInject and
 * is used through mPresenter. Every view field below stays null until bindView runs in onCreate,
 * so no method that touches views may run earlier.
 */
@Route(path = "/minecenter/DressCenterActivity")
public class DressCenterActivity extends BaseMvpActivity<IDressCenterPresenter> implements IDressCenterView {

    /**
     * Category code passed by the caller as the "dressUpType" Intent extra. It is only read in
     * initTabs to pick the first page. If it is null, empty or matches no loaded category, page 0
     * is opened.
     */
    private String dressUpType;

    /**
     * Mount preview content shown when the bean has a small mount image; moundDefaultLayout is its
     * empty placeholder, and the two are always toggled as a pair.
     */
    private LinearLayout moundLayout;

    private LinearLayout moundDefaultLayout;

    /**
     * Overlay that hides itself when tapped, as set up in bindView.
     */
    private View previewView;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    private LinearLayout seatLayout; //座驾布局
    private LinearLayout nickLayout; //名字框布局
    private LinearLayout visitBgLayout; //访问背景布局
    private LinearLayout chatBubbleLayout; //聊天气泡布局
    private LinearLayout inRoomAnimalLayout; //进房特效布局
    private LinearLayout moundLayoutContainer; //坐骑布局
    private RelativeLayout homePageLayout; // 首页动画
    private View officialCertifiedView;
    private ImageView officialDressImage;
    private View officialEmptyView;
    private RelativeLayout nameplateEmptyLayout; //铭牌
    private ImageView nameplateImage;
    private LinearLayout nameplateEmptyLayout2;

    private GifImageView seatHeadImage; //座驾头像
    private SVGAImageView seatSvgaImage; //座驾svga
    private LinearLayout seatNicknameLayout; //座驾名字背景
    private TextView seatNicknameText;//座驾名字

    private GifImageView nickHeadImage;//名字框头像
    private ImageView nickImage;//名字框名字背景
    private LinearLayout nickNicknameLayout;//名字框名字背景
    private TextView nickNicknameText;//名字框名字

    private ImageView homePageImage; // 首页特效

    private ImageView visitBgImage;//访客页背景
    private ImageView moundBgImage; //坐骑页背景
    private ImageView moundImage; //坐骑页坐骑
    private LinearLayout homePageEmptyLayout;

    private RelativeLayout moundInRoomAnimalLayout;//坐骑页面组合布局
    private LinearLayout moundInRoomAnimalEmptyLayout;//坐骑页面组合占位布局

    private ImageView inRoomAnimalBgImage;//进房svga特效的背景
    private ImageView personLevelImage;//等级布局
    private TextView personLevelText;//等级布局文字
    private TextView personLevelNameText;
    private CurrMarqueeText moundBottomText; //坐骑页底部滚动文字

    /**
     * Shared preview state for every tab. It is null until the first load, and showTab returns
     * early while it is null. applyDressInfo changes it in place, so an item previewed in one tab
     * stays in the bean until the next load replaces the whole object.
     */
    private DressCenterTopBean dressCenterTopBean;
    /**
     * Set true in initView and false in refreshData. It decides whether onDressCenterTopLoaded
     * builds the tab pager or only redraws the current tab.
     */
    private boolean isFirstLoad;
    private boolean isRefreshing;
    /**
     * Copied from each load. It is passed to each DressSubFragment only when initTabs creates
     * them, so the fragments keep the first load's value. Zero hides the level badges in the mount
     * views.
     */
    private int wealthLevel;
    private ImageView moundButtomImage; //坐骑页底部


    private RelativeLayout moundButtomLeftLayout1; //坐骑页底部头像等级
    private CircleImageView moundButtomHeadImage; //坐骑页底部头像
    private ImageView moundButtomLevelImage; //坐骑页底部等级图标

    private TextView moundButtomLevelNameText; //坐骑页底部等级
    private RelativeLayout previewLevelLayout; //等级布局
    private SVGAImageView mountPreviewSvga;
    private ImageView previewDesImage;//坐骑背景
    private CircleImageView previewDesHeadImage; //坐骑页底部头像
    private ImageView levelIcon; //坐骑页底部等级图标
    private TextView levelNameText; //坐骑页底部等级
    private RelativeLayout levelLayout; //等级布局
    private CustomMarqueeTextView previewBottomText;//坐骑页底部文字
    private ImageView previewDefaultImage;
    private ImageView dressPreviewImage;

    private CircleImageView voiceHeadImage;
    private ImageView voiceGenderImage;
    private SVGAImageView enterRoomSvgaImage;


    private ImageView joinRoomPreviewImage;  // 通知特效上层的占位图

    private View topMoundLayout;
    private ImageView topMoundMainImage;
    private CircleImageView topMoundAvatarImage;
    private CurrMarqueeText topMoundDescText;


    private ImageView topMoundBgImage;

    private View topMoundDisplayLayout;
    private View topMoundEmptyLayout;
    private View mountPreviewLayout;

    /**
     * Category codes compared with server values from getDressUpType and getType. They must stay
     * final and set from literals, because only then are they constant expressions that can serve
     * as String switch case labels.
     */
    private final String seatTabType = "01";
    private final String backgroundTabType = "03";
    private final String enterTabType = "04";
    private final String nameTabType = "07";
    private final String chatTabType = "08";

    private final String mountTabType = "10";
    private final String homeTabType = "11";
    private final String nameplateTabType = "12";
    private final String officialTabType = "13";

    private String pendingDressName = "";
    /**
     * Type of the tab last chosen through onTabSelected; refresh loads redraw this tab. It stays
     * empty until the first selection, and showTab with an empty code hides every preview layout
     * and fills nothing.
     */
    private String currentTabType = "";
    /**
     * Snapshots taken at each load; applyDressInfo does not update them. The seat preview uses
     * nameFrameUrl for its nickname strip, and the name preview uses seatFrameUrl for its image.
     */
    private String seatFrameUrl = "";
    private String nameFrameUrl = "";

    /**
     * Together with wealthLevel == 0, a true value hides the wealth-level badges in the mount
     * views.
     */
    private boolean isWealth = false;
    /**
     * User gender read once in initView; only the value "1" selects the male icon in
     * playNewPeopleEnter, and anything else, including empty, selects the female icon.
     */
    private String gender = "";
    /**
     * Fade-in animators and the binding for the entry banner are created together on the first
     * showJoinAnim call and reused afterwards; all three are null before that call.
     */
    private ObjectAnimator moundFadeInAnimator;
    private ObjectAnimator joinFadeInAnimator;
    private WlDressContainerCommonJoinAnimBinding joinAnimBinding;
    private int level;

    /**
     * Builds an explicit Intent without the "dressUpType" extra, so a screen opened this way
     * starts on the first tab.
     */
    public static Intent newIntent(Context activity) {
        Intent newIntent = new Intent(activity, DressCenterActivity.class);
        return newIntent;
    }

    /**
     * Opens the full-screen mount overlay and plays the item's SVGA in it. The overlay closes when
     * playback finishes (playPreviewSvga) or when it is tapped (onClick).
     */
    private void showMountPreview(DressUpResponse.JsonListBean.ListBean dress) {
        mountPreviewLayout.setVisibility(View.VISIBLE);
        previewDefaultImage.setVisibility(View.GONE);
        playPreviewSvga(dress.getSvgaUrl());
    }


    /**
     * Returns 0 until the first load has been delivered.
     */
    public int getWealthLevel() {
        return wealthLevel;
    }

    /**
     * Presenter request; this screen's result callback for it is onDressCenterTopLoaded, and
     * isFirstLoad must be set before calling to choose how that callback behaves.
     */
    private void loadData() {
        mPresenter.loadDressCenterInfo();
    }

    /**
     * Builds one DressSubFragment and one title per category, in list order, so page, title and
     * list position share the same index. A null or empty list returns before any adapter is set,
     * which leaves the pager empty. Example: types "01","03","10" with dressUpType "10" open page
     * 2; with "99" they open page 0.
     */
    private void initTabs(final List<DressCenterTopBean.DressTypesBean> dressTypes) {
        if (ListUtils.isEmpty(dressTypes)) {
            return;
        }

        final List<Fragment> fragments = new ArrayList<>();
        List<String> dressTypes2 = new ArrayList<>();
        for (DressCenterTopBean.DressTypesBean typesBean : dressTypes) {
            DressSubFragment dressSubFragment = DressSubFragment.newInstance(typesBean.getDressUpType(), wealthLevel);
            fragments.add(dressSubFragment);
            dressTypes2.add(typesBean.getDressUpDesc());
        }
        // Array sized to the title list so toArray fills it and returns it directly.
        String[] myStringArray = dressTypes2.toArray(new String[dressTypes2.size()]);
        CommonfragmentAdapter commonfragmentAdapter = new CommonfragmentAdapter(getSupportFragmentManager(), fragments, myStringArray);

        viewPager.setAdapter(commonfragmentAdapter);
        LoggerFacade.logDebugArgs("DressCenterActivity", "initTabData mDressUpType=%s", dressUpType);

        if (!TextUtils.isEmpty(dressUpType)) {
            int tabIndex = -1;
            for (int i = 0; i < dressTypes.size(); i++) {
                if (TextUtils.equals(dressTypes.get(i).getDressUpType(), dressUpType)) {
                    tabIndex = i;
                    break;
                }
            }
            if (tabIndex != -1) {
                viewPager.setCurrentItem(tabIndex);
            } else {
                viewPager.setCurrentItem(0);
            }
        } else {
            viewPager.setCurrentItem(0);
        }

        // An offscreen limit equal to the page count keeps every category fragment alive, so
        // swiping back does not recreate them or lose their state.
        viewPager.setOffscreenPageLimit(fragments.size());
        // A zero-height indicator hides the stock underline; the ll_xiahua view inside each custom
        // tab view serves as the underline instead.
        tabLayout.setSelectedTabIndicatorHeight(0);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The custom title layout is attached lazily, the first time a tab is selected or
                // unselected, so both callbacks check before casting its children.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.wl_module_tab_title_textlay);
                }
                TextView titleTextView = (TextView) tab.getCustomView().findViewById(android.R.id.text1);
                LinearLayout card_title_tabll = tab.getCustomView().findViewById(R.id.ll_xiahua);
                card_title_tabll.setVisibility(View.VISIBLE);
                titleTextView.setTextSize(14);
                titleTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                titleTextView.setTextColor(getColor(R.color.common_black_90_text_color));
                // Position indexes dressTypes directly because pages were built in list order. The
                // redraw and the click event both use this type.
                currentTabType = dressTypes.get(tab.getPosition()).getDressUpType();
                showTab(currentTabType);
                trackTabClick(currentTabType);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Same lazy attachment as in onTabSelected; the unselected style is grey, normal
                // weight and no underline.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.wl_module_tab_title_textlay);
                }
                TextView titleTextView = (TextView) tab.getCustomView().findViewById(android.R.id.text1);
                LinearLayout card_title_tabll = tab.getCustomView().findViewById(R.id.ll_xiahua);
                titleTextView.setTextSize(14);
                titleTextView.setTextColor(getColor(R.color.common_black_50_text_color));
                titleTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                card_title_tabll.setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Creates the tabs from the adapter's page titles, so it must come after setAdapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Entry-effect preview: an empty SVGA URL shows only the static background image. Otherwise
     * the SVGA is played and the static background is restored when it finishes.
     */
    private void playEnterSvga(DressCenterTopBean vcSpecialLevelBean, View view) {
        if (TextUtils.isEmpty(vcSpecialLevelBean.getSvgaUrl())) {
            inRoomAnimalBgImage.setVisibility(View.VISIBLE);
            enterRoomSvgaImage.setVisibility(View.GONE);
        } else {
            inRoomAnimalBgImage.setVisibility(View.GONE);
            enterRoomSvgaImage.setVisibility(View.VISIBLE);
            SvgaUtils.playSvgaInfoInView(activity, null, enterRoomSvgaImage, new CommSvgaInfoBean(vcSpecialLevelBean.getSvgaUrl()),
                    new SvgaUtils.SimpleSvgaCallback() {
                        @Override
                        public void onFinished() {
                            // Errors thrown inside the finish callback are logged instead of being
                            // passed on to the SVGA player.
                            try {
                                enterRoomSvgaImage.setImageDrawable(null);
                                enterRoomSvgaImage.stopAnimation();
                                enterRoomSvgaImage.setVisibility(View.GONE);
                                inRoomAnimalBgImage.setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                                LoggerFacade.logVerboseObject("SVGA_callback_err", e.toString());
                            }
                        }
                    }
            );
        }
    }

    /**
     * Plays the mount SVGA in the overlay; on finish it hides the overlay and clears the drawable
     * so the last frame does not stay on screen.
     */
    private void playPreviewSvga(String path) {
        SvgaUtils.playSvgaInfoInView(activity, null, mountPreviewSvga, new CommSvgaInfoBean(path), new SvgaUtils.SimpleSvgaCallback() {
            @Override
            public void onFinished() {
                try {
                    mountPreviewLayout.setVisibility(View.GONE);
                    mountPreviewSvga.setImageDrawable(null);
                    mountPreviewSvga.stopAnimation();
                } catch (Exception e) {
                    LoggerFacade.logVerboseObject("SVGA_callback_err", e.toString());
                }
            }
        });
    }

    /**
     * Sends one click event per category. The official-certification code "13" and unknown codes
     * have no case, so no event is sent for them.
     */
    private void trackTabClick(String currentTabType) {
        switch (currentTabType) {
            case nameTabType:
                PageEventReporter.reportDeprecatedEvent(activity, "click_nametab");
                break;
            case nameplateTabType:
                PageEventReporter.reportDeprecatedEvent(activity, "click_nameplatetab");
                break;
            case chatTabType:
                PageEventReporter.reportDeprecatedEvent(activity, "click_chattab");
                break;
            case backgroundTabType:
                PageEventReporter.reportDeprecatedEvent(activity, "click_backgroundtab");
                break;
            case enterTabType:
                PageEventReporter.reportDeprecatedEvent(activity, "click_entertab");
                break;
            case homeTabType:
                PageEventReporter.reportDeprecatedEvent(activity, "click_hometab");
                break;
            case seatTabType:
                PageEventReporter.reportDeprecatedEvent(activity, "click_seattab");
                break;
            case mountTabType:
                PageEventReporter.reportDeprecatedEvent(activity, "click_mounttab");
                break;
        }
    }

    /**
     * Copies the fields that belong to the item's category into the shared bean, and later showTab
     * calls read them from there. The nameplate and mount cases both write dressName, so the last
     * one applied wins for both previews. Unknown types leave the bean unchanged.
     */
    private void applyDressInfo(DressUpResponse.JsonListBean.ListBean dress) {
        switch (dress.getType()) {
            case seatTabType:
                dressCenterTopBean.setSeatFrame(dress.getUrl());
                dressCenterTopBean.setLocaSeatSvgaUrl(dress.getSvgaUrl());
                break;
            case backgroundTabType:
                dressCenterTopBean.setBackgroundImg(dress.getUrl());
                break;
            case enterTabType:
                dressCenterTopBean.enterSpecialTopUrl = dress.previewTopUrl;
                dressCenterTopBean.setEnterSpecial(dress.getUrl());
                dressCenterTopBean.setSpecialEffectLevel(dress.getSpecialEffectLevel());
                dressCenterTopBean.setDressId(dress.getDressId());
                dressCenterTopBean.setMd5(dress.getMd5());
                dressCenterTopBean.setSvgaUrl(dress.getSvgaUrl());
                break;
            case nameTabType:
                dressCenterTopBean.setAndroidNameFrame(dress.getAndroidUrl());
                break;
            case chatTabType:
                dressCenterTopBean.setAndChaBubble(dress.getAndroidUrl());
                break;
            case homeTabType:
                dressCenterTopBean.setHomePageEffectsUrl(dress.getUrl());
                break;
            case nameplateTabType:
                dressCenterTopBean.setNmPlateUrl(dress.getUrl());
                dressCenterTopBean.setDressName(dress.getDressName());
                break;
            case officialTabType:
                dressCenterTopBean.setOfficialCertificationUrl(dress.getUrl());
                break;
            case mountTabType:
                dressCenterTopBean.setAnimeEffectSmallUrl(dress.getUrl());
                dressCenterTopBean.setAnimeEffectBgUrl(dress.getAnimeEffectBgUrl());
                dressCenterTopBean.setDressName(dress.getDressName());
                break;
            default:
                break;
        }
    }

    /**
     * Redraws one category from the shared bean. updateTabVisibility runs first so only this
     * category's layout is visible before its views are filled.
     */
    @SuppressLint("SetTextI18n")
    private void showTab(String currentTabType) {
        if (dressCenterTopBean == null) {
            return;
        }

        updateTabVisibility(currentTabType);

        switch (currentTabType) {
            case seatTabType:
                // With no local seat SVGA, the static seat frame is loaded into the SVGA view;
                // otherwise the SVGA is played through SvgaUtils.playSvgaLoops.
                if (TextUtils.isEmpty(dressCenterTopBean.getLocaSeatSvgaUrl())) {
                    ImageLoader.loadImage(activity, dressCenterTopBean.getSeatFrame(), seatSvgaImage);
                } else {
                    SvgaUtils.playSvgaLoops(seatSvgaImage, dressCenterTopBean.getLocaSeatSvgaUrl(), 0);
                }
                ImageLoader.loadGifImage(activity, dressCenterTopBean.getAvatarUrl(), seatHeadImage);
                seatNicknameText.setText(dressCenterTopBean.getUserName());
                TUtils.setNinePathImage(activity, seatNicknameLayout, nameFrameUrl);
                break;

            case nameTabType:
                ImageLoader.loadImage(activity, seatFrameUrl, nickImage);
                ImageLoader.loadGifImage(activity, dressCenterTopBean.getAvatarUrl(), nickHeadImage);
                nickNicknameText.setText(dressCenterTopBean.getUserName());
                TUtils.setNinePathImage(activity, nickNicknameLayout, dressCenterTopBean.getAndroidNameFrame());
                break;

            case backgroundTabType:
                ImageLoader.loadImage(activity, dressCenterTopBean.getBackgroundImg(), visitBgImage);
                break;

            case chatTabType:
                TUtils.setNinePathImage(activity, chatBubbleLayout, dressCenterTopBean.getAndChaBubble());
                break;

            case enterTabType:
                // The combined mount and entry layout is hidden here. The preview choice depends
                // on whether enterSpecialTopUrl is empty, whereas showDress decides by the item's
                // level.
                moundInRoomAnimalLayout.setVisibility(View.GONE);

                if (TextUtils.isEmpty(dressCenterTopBean.enterSpecialTopUrl)) {
                    moundInRoomAnimalEmptyLayout.setVisibility(View.VISIBLE);
                    joinRoomPreviewImage.setVisibility(View.GONE);
                } else {
                    ImageLoader.loadImage(activity, dressCenterTopBean.enterSpecialTopUrl, joinRoomPreviewImage);
                    moundInRoomAnimalEmptyLayout.setVisibility(View.GONE);
                    joinRoomPreviewImage.setVisibility(View.VISIBLE);
                }
                break;

            case homeTabType:

                if (StringUtils.isValidString(dressCenterTopBean.getHomePageEffectsUrl())) {
                    homePageEmptyLayout.setVisibility(View.GONE);
                    homePageImage.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(activity, dressCenterTopBean.getHomePageEffectsUrl(), homePageImage);
                } else {
                    homePageImage.setVisibility(View.GONE);
                    homePageEmptyLayout.setVisibility(View.VISIBLE);
                }
                break;

            case nameplateTabType:
                // An empty nameplate URL shows the placeholder; otherwise the plate is loaded
                // through the preview loader.
                if (TextUtils.isEmpty(dressCenterTopBean.getNmPlateUrl())) {
                    nameplateImage.setVisibility(View.GONE);
                    nameplateEmptyLayout2.setVisibility(View.VISIBLE);
                } else {
                    nameplateImage.setVisibility(View.VISIBLE);
                    nameplateEmptyLayout2.setVisibility(View.GONE);
                    ImageLoader.loadPreviewImage(activity, dressCenterTopBean.getNmPlateUrl(), nameplateImage);
                }
                break;

            case officialTabType:
                if (TextUtils.isEmpty(dressCenterTopBean.getOfficialCertificationUrl())) {
                    officialDressImage.setVisibility(View.GONE);
                    officialEmptyView.setVisibility(View.VISIBLE);
                } else {
                    officialDressImage.setVisibility(View.VISIBLE);
                    officialEmptyView.setVisibility(View.GONE);
                    ImageLoader.loadPreviewImage(activity, dressCenterTopBean.getOfficialCertificationUrl(), officialDressImage);
                }
                break;

            case mountTabType:
                // The mount tab fills two areas, the main preview and the top strip. An empty
                // small mount image switches both areas to their empty layouts together.
                if (TextUtils.isEmpty(dressCenterTopBean.getAnimeEffectSmallUrl())) {
                    moundLayout.setVisibility(View.GONE);
                    moundDefaultLayout.setVisibility(View.VISIBLE);
                    topMoundDisplayLayout.setVisibility(View.GONE);
                    topMoundEmptyLayout.setVisibility(View.VISIBLE);
                } else {
                    moundLayout.setVisibility(View.VISIBLE);
                    moundDefaultLayout.setVisibility(View.GONE);
                    topMoundDisplayLayout.setVisibility(View.VISIBLE);
                    topMoundEmptyLayout.setVisibility(View.GONE);
                    ImageLoader.loadPreviewImage(activity, dressCenterTopBean.getAnimeEffectSmallUrl(), moundImage);
                    ImageLoader.loadBackgroundImage(activity, dressCenterTopBean.getAnimeEffectBgUrl(), 0, moundButtomImage, 30);
                    ImageLoader.loadImageWithPlaceholder(activity, dressCenterTopBean.getAvatarUrl(), R.mipmap.wl_icon_default_gray, moundButtomHeadImage);

                    // The badge is only ever hidden. Nothing in this class makes it visible again,
                    // so once hidden it stays hidden for the life of the activity.
                    if (wealthLevel == 0 || isWealth) {
                        moundButtomLeftLayout1.setVisibility(View.GONE);
                    }
                    // String.valueOf turns a null wealthName into the text "null" instead of
                    // throwing.
                    moundButtomLevelNameText.setText(String.valueOf(wealthName));
                    // The leading spaces push the scrolling text right before the fixed phrase.
                    // This path uses the full user name, while the top strip and showDress use
                    // StringUtils.truncateNick.
                    moundBottomText.setText("             " + dressCenterTopBean.getUserName() + "坐着" + dressCenterTopBean.getDressName() + "进入房间");
                    ImageLoader.loadPreviewImage(activity, dressCenterTopBean.getAnimeEffectSmallUrl(), topMoundMainImage);
                    ImageLoader.loadBackgroundImage(activity, dressCenterTopBean.getAnimeEffectBgUrl(), 0, topMoundBgImage, 30);
                    ImageLoader.loadImageWithPlaceholder(activity, dressCenterTopBean.getAvatarUrl(), R.mipmap.wl_icon_default_gray, topMoundAvatarImage);
                    topMoundDescText.setText("                       " + StringUtils.truncateNick(dressCenterTopBean.getUserName()) + " 坐着 "
                            + dressCenterTopBean.getDressName() + " 进入房间");
                }
                break;


            default:
                break;
        }
    }

    /**
     * Fills the overlay's caption bar. The background comes from the item itself, while the
     * avatar, name and dress name come from the bean that applyDressInfo has just updated, so it
     * must be called after that copy.
     */
    @SuppressLint("SetTextI18n")
    private void showPreviewInfo(DressUpResponse.JsonListBean.ListBean dress) {

        ImageLoader.loadBackgroundImage(activity, dress.getAnimeEffectBgUrl(), 0, previewDesImage, 30);
        ImageLoader.loadImageWithPlaceholder(activity, dressCenterTopBean.getAvatarUrl(), R.mipmap.wl_icon_default_gray, previewDesHeadImage);
        levelNameText.setText(String.valueOf(wealthName));
        previewBottomText.setText("                          " + StringUtils.truncateNick(dressCenterTopBean.getUserName()) + " 坐着 "
                + dressCenterTopBean.getDressName() + " 进入房间");
        // Marks the text view as selected, which is what lets a marquee-style TextView start
        // scrolling.
        previewBottomText.setSelected(true);

    }

    /**
     * 只显示当前 Tab 对应的预览布局
     */
    private void updateTabVisibility(String tabType) {
        boolean isSeatTab = tabType.equals(seatTabType);
        boolean isNickTab = tabType.equals(nameTabType);
        boolean isVisitBgTab = tabType.equals(backgroundTabType);
        boolean isChatBubbleTab = tabType.equals(chatTabType);
        boolean isEnterTab = tabType.equals(enterTabType);
        boolean isMountTab = tabType.equals(mountTabType);
        boolean isHomeTab = tabType.equals(homeTabType);
        boolean isOfficialTab = tabType.equals(officialTabType);
        boolean isNameplateTab = tabType.equals(nameplateTabType);

        seatLayout.setVisibility(isSeatTab ? View.VISIBLE : View.GONE);
        nickLayout.setVisibility(isNickTab ? View.VISIBLE : View.GONE);
        visitBgLayout.setVisibility(isVisitBgTab ? View.VISIBLE : View.GONE);
        chatBubbleLayout.setVisibility(isChatBubbleTab ? View.VISIBLE : View.GONE);
        inRoomAnimalLayout.setVisibility(isEnterTab ? View.VISIBLE : View.GONE);
        moundLayoutContainer.setVisibility(isMountTab ? View.VISIBLE : View.GONE);
        topMoundLayout.setVisibility(isMountTab ? View.VISIBLE : View.GONE);
        homePageLayout.setVisibility(isHomeTab ? View.VISIBLE : View.GONE);
        officialCertifiedView.setVisibility(isOfficialTab ? View.VISIBLE : View.GONE);
        nameplateEmptyLayout.setVisibility(isNameplateTab ? View.VISIBLE : View.GONE);
    }

    /**
     * Must run after bindView because it touches views. Gender is fetched once here, so a later
     * change is not seen until the activity is recreated.
     */
    private void initView() {
        moundBottomText.setSelected(true);
        isFirstLoad = true;
        mountPreviewLayout.setBackgroundResource(R.color.color_transparentCC);
        gender = ServiceCenter.getService(IUserModule.class).getGender();
    }

    /**
     * Reloads without rebuilding tabs: clearing isFirstLoad makes onDressCenterTopLoaded only
     * redraw currentTabType.
     */
    public void refreshData() {
        isFirstLoad = false;
        loadData();
    }

    /**
     * Shows or hides the dress_preview image; onResume and result code 1000 both hide it.
     */
    public void setPreviewVisible(boolean b) {
        if (b) {
            dressPreviewImage.setVisibility(View.VISIBLE);
        } else {
            dressPreviewImage.setVisibility(View.GONE);
        }
    }

    /**
     * Only resultCode 1000 is handled, which hides the preview image; the request code is not
     * checked, so any launched screen that returns 1000 triggers it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 1000:
                setPreviewVisible(false);
                break;
            default:
                break;
        }
    }

    /**
     * Click handler wired in bindView to the mount overlay. A tap stops the SVGA before hiding it,
     * so playback does not keep running while the overlay is invisible.
     */
    private void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.mount_preview_lay) {
            mountPreviewSvga.stopAnimation();
            mountPreviewLayout.setVisibility(View.GONE);
        }
    }


    /**
     * The extra is read before super.onCreate, so dressUpType is set before base-class setup.
     * Views are bound before initView and the load request because both touch them.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        dressUpType = getIntent().getStringExtra("dressUpType");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wl_act_dresscenter_lay);
        bindView(getWindow().getDecorView());
        initView();
        loadData();
    }

    /**
     * Hides the dress preview image every time the screen comes back to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setPreviewVisible(false);
    }

    /**
     * Looks views up from the decor view after setContentView. Each cast must match the layout's
     * actual view class, or it throws ClassCastException at startup.
     */
    private void bindView(View view) {
        previewView = view.findViewById(R.id.preview);
        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        seatLayout = (LinearLayout) view.findViewById(R.id.dress_seat_lay);
        nickLayout = (LinearLayout) view.findViewById(R.id.dress_nick_lay);
        visitBgLayout = (LinearLayout) view.findViewById(R.id.dress_visitbg_lay);
        chatBubbleLayout = (LinearLayout) view.findViewById(R.id.dress_chatbubble_lay);
        inRoomAnimalLayout = (LinearLayout) view.findViewById(R.id.dress_inroomanimal_lay);
        moundLayoutContainer = (LinearLayout) view.findViewById(R.id.dress_moundlay_lay);
        homePageLayout = (RelativeLayout) view.findViewById(R.id.dress_homepage_lay);
        officialCertifiedView = view.findViewById(R.id.dress_officially_certified);
        officialDressImage = (ImageView) view.findViewById(R.id.iv_official_dress);
        officialEmptyView = view.findViewById(R.id.rl_official_empty);

        seatHeadImage = (GifImageView) view.findViewById(R.id.dress_seat_head_iv);
        seatSvgaImage = (SVGAImageView) view.findViewById(R.id.dress_seat_iv);
        seatNicknameLayout = (LinearLayout) view.findViewById(R.id.dress_seat_nickname_ll);
        seatNicknameText = (TextView) view.findViewById(R.id.dress_seat_nickname_tv);
        nickHeadImage = (GifImageView) view.findViewById(R.id.dress_nick_head_iv);
        nickImage = (ImageView) view.findViewById(R.id.dress_nick_iv);
        nickNicknameLayout = (LinearLayout) view.findViewById(R.id.dress_nick_nickname_ll);
        nickNicknameText = (TextView) view.findViewById(R.id.dress_nick_nickname_tv);
        homePageImage = (ImageView) view.findViewById(R.id.dress_homepage_iv);
        visitBgImage = (ImageView) view.findViewById(R.id.dress_visitbg_iv);
        moundBgImage = (ImageView) view.findViewById(R.id.dress_moundbg_iv);
        moundImage = (ImageView) view.findViewById(R.id.dress_mound_iv);
        inRoomAnimalBgImage = (ImageView) view.findViewById(R.id.dress_inroom_animalbg_iv);
        personLevelImage = (ImageView) view.findViewById(R.id.dress_inroom_preson_level_iv);
        personLevelText = (TextView) view.findViewById(R.id.dress_inroom_preson_level_tv);
        personLevelNameText = (TextView) view.findViewById(R.id.dress_inroom_preson_level_name_tv);
        moundButtomImage = (ImageView) view.findViewById(R.id.dress_mound_buttom_iv);
        moundButtomHeadImage = (CircleImageView) view.findViewById(R.id.dress_mound_butom_headiv);
        moundButtomLevelImage = (ImageView) view.findViewById(R.id.dress_mound_butom_level_iv);
        moundButtomLevelNameText = (TextView) view.findViewById(R.id.dress_mound_butom_level_name_tv);
        mountPreviewSvga = (SVGAImageView) view.findViewById(R.id.mound_preview_svga);
        previewDesImage = (ImageView) view.findViewById(R.id.mound_preview_des_iv);
        previewDesHeadImage = (CircleImageView) view.findViewById(R.id.mound_preview_des_headiv);
        levelIcon = (ImageView) view.findViewById(R.id.mound_preview_des_level_iv);
        levelNameText = (TextView) view.findViewById(R.id.mound_preview_des_level_name_tv);
        homePageEmptyLayout = view.findViewById(R.id.ll_dress_homepage_empty);
        nameplateEmptyLayout = (RelativeLayout) view.findViewById(R.id.dress_nameplate_empty);

        moundLayout = (LinearLayout) view.findViewById(R.id.dress_mound_ll);
        moundDefaultLayout = (LinearLayout) view.findViewById(R.id.ll_dress_mound_defult);
        moundInRoomAnimalLayout = (RelativeLayout) view.findViewById(R.id.dress_mound_inroomanimal_rl);
        joinRoomPreviewImage = (ImageView) view.findViewById(R.id.iv_join_room_preview);
        moundInRoomAnimalEmptyLayout = (LinearLayout) view.findViewById(R.id.ll_dress_mound_inroomanimal);
        moundBottomText = (CurrMarqueeText) view.findViewById(R.id.dress_mound_botom_tv);
        previewBottomText = (CustomMarqueeTextView) view.findViewById(R.id.mound_preview_botom_tv);
        previewDefaultImage = (ImageView) view.findViewById(R.id.mound_preview_defult_iv);
        levelLayout = (RelativeLayout) view.findViewById(R.id.dress_inroom_preson_level_rl);
        moundButtomLeftLayout1 = (RelativeLayout) view.findViewById(R.id.dress_mound_butom_left_rl);
        previewLevelLayout = (RelativeLayout) view.findViewById(R.id.mound_preview_des_level_ll);
        dressPreviewImage = (ImageView) view.findViewById(R.id.dress_preview);

        voiceHeadImage = (CircleImageView) view.findViewById(R.id.iv_voice_in_head_left);
        voiceGenderImage = (ImageView) view.findViewById(R.id.iv_voice_in_gender_left);
        enterRoomSvgaImage = (SVGAImageView) view.findViewById(R.id.svga_voi_enterroom_anima);
        nameplateImage = (ImageView) view.findViewById(R.id.dress_nmplate_iv);
        nameplateEmptyLayout2 = (LinearLayout) view.findViewById(R.id.dress_nmplate_empty);

        mountPreviewLayout = view.findViewById(R.id.mount_preview_lay);
        // The overlay is routed through onClick; previewView simply hides itself when tapped.
        mountPreviewLayout.setOnClickListener(v -> onClick(v));
        previewView.setOnClickListener(v -> previewView.setVisibility(View.GONE));

        topMoundLayout = view.findViewById(R.id.top_dress_moundlay_lay);
        topMoundDisplayLayout = view.findViewById(R.id.ll_top_dress_mound_display);
        topMoundEmptyLayout = view.findViewById(R.id.ll_top_dress_mound_empty);

        topMoundMainImage = (ImageView) view.findViewById(R.id.iv_top_dress_mound_main);
        topMoundAvatarImage = (CircleImageView) view.findViewById(R.id.iv_top_dress_mound_avatar);
        topMoundBgImage = (ImageView) view.findViewById(R.id.iv_top_dress_bottom_bg);
        topMoundDescText = (CurrMarqueeText) view.findViewById(R.id.tv_top_dress_mound_desc);
    }

    /**
     * Supplies the presenter bound to this activity as its view; mPresenter used by loadData is
     * this object.
     */
    @Override
    protected DressCenterPresenter initInject() {
        return new DressCenterPresenter(this);
    }

    /**
     * Wealth level title from the latest load, shown as text in the mount level badges.
     */
    private String wealthName;

    /**
     * Fixed page key returned to the base class.
     */
    @Override
    public String doneEvent() {
        return "mypage_zbzx";
    }

    /**
     * Replaces the shared bean wholesale, which drops any item previewed through showDress. The
     * first load draws the seat tab before the pager exists and then builds the tabs; later loads
     * redraw currentTabType.
     */
    @Override
    public void onDressCenterTopLoaded(DressCenterTopBean dressBoxBean) {
        seatFrameUrl = dressBoxBean.getSeatFrame();
        nameFrameUrl = dressBoxBean.getAndroidNameFrame();
        dressCenterTopBean = dressBoxBean;
        level = dressBoxBean.getLevel();
        wealthName = dressBoxBean.getWealthName();
        wealthLevel = dressBoxBean.getWealthLevel();
        isWealth = dressBoxBean.isWealth();
        if (isFirstLoad) {
            showTab(seatTabType);
            initTabs(dressBoxBean.getDressTypes());
        } else {
            showTab(currentTabType);
        }
    }


    /**
     * Applies an item chosen from a category list. A null item is ignored. The redraw follows the
     * item's own type rather than the selected tab and does not call updateTabVisibility, so it
     * only shows on screen if that category's layout is already visible.
     */
    @SuppressLint("SetTextI18n")
    public void showDress(DressUpResponse.JsonListBean.ListBean dress) {
        if (dress == null) {
            return;
        }
        applyDressInfo(dress);

        switch (dress.getType()) {
            case seatTabType:
                if (TextUtils.isEmpty(dressCenterTopBean.getLocaSeatSvgaUrl())) {
                    ImageLoader.loadImage(activity, dressCenterTopBean.getSeatFrame(), seatSvgaImage);
                } else {
                    SvgaUtils.playSvgaLoops(seatSvgaImage, dressCenterTopBean.getLocaSeatSvgaUrl(), 0);
                }
                ImageLoader.loadGifImage(activity, dressCenterTopBean.getAvatarUrl(), seatHeadImage);
                seatNicknameText.setText(dressCenterTopBean.getUserName());
                TUtils.setNinePathImage(activity, seatNicknameLayout, nameFrameUrl);
                break;

            case nameTabType:
                ImageLoader.loadImage(activity, seatFrameUrl, nickImage);
                ImageLoader.loadGifImage(activity, dressCenterTopBean.getAvatarUrl(), nickHeadImage);
                nickNicknameText.setText(dressCenterTopBean.getUserName());
                TUtils.setNinePathImage(activity, nickNicknameLayout, dressCenterTopBean.getAndroidNameFrame());
                break;

            case backgroundTabType:
                ImageLoader.loadImage(activity, dressCenterTopBean.getBackgroundImg(), visitBgImage);
                break;

            case chatTabType:
                //聊天气泡 默认显示我的聊天气泡布局 显示气泡图片
                TUtils.setNinePathImage(activity, chatBubbleLayout, dressCenterTopBean.getAndChaBubble());
                break;

            case enterTabType:

                // A level of 0 counts as "no entry effect" and shows the placeholder. Any other
                // level loads the top image and plays the MP4 banner from the item.
                if (dress.getLevel() == 0) {
                    joinRoomPreviewImage.setVisibility(View.GONE);
                    moundInRoomAnimalEmptyLayout.setVisibility(View.VISIBLE);
                } else {
                    ImageLoader.loadImage(activity, dressCenterTopBean.enterSpecialTopUrl, joinRoomPreviewImage);
                    joinRoomPreviewImage.setVisibility(View.VISIBLE);
                    moundInRoomAnimalEmptyLayout.setVisibility(View.GONE);
                    showJoinAnim(dress.mp4Url);
                }
                break;

            case homeTabType:
                if (StringUtils.isValidString(dressCenterTopBean.getHomePageEffectsUrl())) {
                    homePageEmptyLayout.setVisibility(View.GONE);
                    homePageImage.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(activity, dressCenterTopBean.getHomePageEffectsUrl(), homePageImage);
                } else {
                    homePageEmptyLayout.setVisibility(View.VISIBLE);
                    homePageImage.setVisibility(View.GONE);
                }
                break;

            case nameplateTabType:
                // As with entry effects, level 0 shows the nameplate placeholder. Otherwise the
                // plate URL just copied into the bean is loaded.
                if (dress.getLevel() == 0) {
                    nameplateImage.setVisibility(View.GONE);
                    nameplateEmptyLayout2.setVisibility(View.VISIBLE);
                } else {
                    nameplateImage.setVisibility(View.VISIBLE);
                    nameplateEmptyLayout2.setVisibility(View.GONE);
                    ImageLoader.loadPreviewImage(activity, dressCenterTopBean.getNmPlateUrl(), nameplateImage);
                }
                break;

            case officialTabType:
                if (TextUtils.isEmpty(dressCenterTopBean.getOfficialCertificationUrl())) {
                    officialDressImage.setVisibility(View.GONE);
                    officialEmptyView.setVisibility(View.VISIBLE);
                } else {
                    officialDressImage.setVisibility(View.VISIBLE);
                    officialEmptyView.setVisibility(View.GONE);
                    ImageLoader.loadPreviewImage(activity, dressCenterTopBean.getOfficialCertificationUrl(), officialDressImage);
                }
                break;

            case mountTabType:
                // Level 0 switches both mount areas to empty. Otherwise it fills the main and top
                // previews, fills the overlay caption and opens the overlay SVGA.
                if (dress.getLevel() == 0) {
                    moundLayout.setVisibility(View.GONE);
                    moundDefaultLayout.setVisibility(View.VISIBLE);
                    topMoundDisplayLayout.setVisibility(View.GONE);
                    topMoundEmptyLayout.setVisibility(View.VISIBLE);
                } else {
                    moundLayout.setVisibility(View.VISIBLE);
                    moundDefaultLayout.setVisibility(View.GONE);
                    topMoundDisplayLayout.setVisibility(View.VISIBLE);
                    topMoundEmptyLayout.setVisibility(View.GONE);
                    ImageLoader.loadPreviewImage(activity, dressCenterTopBean.getAnimeEffectSmallUrl(), moundImage);
                    ImageLoader.loadBackgroundImage(activity, dressCenterTopBean.getAnimeEffectBgUrl(), 0, moundButtomImage, 30);
                    ImageLoader.loadImageWithPlaceholder(activity, dressCenterTopBean.getAvatarUrl(), R.mipmap.wl_icon_default_gray, moundButtomHeadImage);

                    if (wealthLevel == 0 || isWealth) {
                        moundButtomLeftLayout1.setVisibility(View.GONE);
                    }
                    moundButtomLevelNameText.setText(String.valueOf(wealthName));
                    moundBottomText.setText("                       " + StringUtils.truncateNick(dressCenterTopBean.getUserName()) + "坐着" + dressCenterTopBean.getDressName() + "进入房间");
                    // The overlay's level badge follows the same hide rule as the bottom badge,
                    // and it is also never made visible again here.
                    if (wealthLevel == 0 || isWealth) {
                        previewLevelLayout.setVisibility(View.GONE);
                    }
                    showPreviewInfo(dress);
                    showMountPreview(dress);

                    ImageLoader.loadPreviewImage(activity, dressCenterTopBean.getAnimeEffectSmallUrl(), topMoundMainImage);
                    ImageLoader.loadBackgroundImage(activity, dressCenterTopBean.getAnimeEffectBgUrl(), 0, topMoundBgImage, 30);
                    ImageLoader.loadImageWithPlaceholder(activity, dressCenterTopBean.getAvatarUrl(), R.mipmap.wl_icon_default_gray, topMoundAvatarImage);
                    topMoundDescText.setText("                       " + StringUtils.truncateNick(dressCenterTopBean.getUserName()) + " 坐着 "
                            + dressCenterTopBean.getDressName() + " 进入房间");
                }
                break;
            default:
                break;
        }
    }


    //显示进房飘屏
    private void showJoinAnim(String mp4Url) {
        if (joinAnimBinding == null) {
            joinAnimBinding = DataBindingUtil.bind(((ViewStub) findViewById(R.id.vs_normal_join_layout)).inflate());
            ((ViewGroup.MarginLayoutParams) joinAnimBinding.ivAvatar.getLayoutParams()).setMargins((int) (ScreenUtils.getScreenWidth() * 0.064), 0, 0, 0);
            joinAnimBinding.ivAvatar.setLayoutParams(joinAnimBinding.ivAvatar.getLayoutParams());
            // This cast requires tvContent to sit directly inside a ConstraintLayout in the
            // inflated layout.
            ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) joinAnimBinding.tvContent.getLayoutParams();
            params.rightMargin = (int) (ScreenUtils.getScreenWidth() * 0.528);
            params.leftMargin = ServiceLocator.contextProvider.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_4);
            joinAnimBinding.tvContent.setLayoutParams(params);

            moundFadeInAnimator = ObjectAnimator.ofFloat(joinAnimBinding.ivAvatar, "alpha", 0f, 1f);
            joinFadeInAnimator = ObjectAnimator.ofFloat(joinAnimBinding.tvContent, "alpha", 0f, 1f);
            // Each fade runs for 600 ms after a 400 ms delay, so the avatar and text are fully
            // shown about one second after they are started.
            moundFadeInAnimator.setDuration(600);
            joinFadeInAnimator.setDuration(600);
            moundFadeInAnimator.setStartDelay(400);
            joinFadeInAnimator.setStartDelay(400);
            RichTextBuilder builder = new RichTextBuilder();
            // The caption is built once, at first inflation, from the current user's name
            // shortened by UiUtils.ellipsize with limit 5, so later name changes are not shown
            // until the activity is recreated.
            builder.appendColored(UiUtils.ellipsize(ServiceCenter.getService(IUserModule.class).getUserName(), 5), ContextCompat.getColor(ServiceLocator.contextProvider.getContext(), R.color.color_FFD34D));
            builder.append("进入房间");
            joinAnimBinding.tvContent.setText(builder.getText());
            ImageLoader.loadImageWithPlaceholder(this, ServiceCenter.getService(IUserModule.class).getUserAvatar(), R.mipmap.wl_icon_default_gray_circle, joinAnimBinding.ivAvatar);
            // Tapping the banner stops the video and hides it.
            joinAnimBinding.clRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    joinAnimBinding.vapView.stopPlay();
                    joinAnimBinding.clRoot.setVisibility(View.GONE);
                }
            });

            joinAnimBinding.vapView.setIAnimListener(new VapAnimaPlayerView.AnimListener() {
                @Override
                public void onAnimStart() {
                }

                @Override
                public void onAnimEnd(boolean isError) {
                    // The banner hides itself at the end of playback, whether the video ended
                    // normally or with an error.
                    joinAnimBinding.clRoot.setVisibility(View.GONE);

                }

                @Override
                public void onVideoSizeChanged(int videoWidth, int videoHeight) {
                    // Fades start only when the player reports a positive width and height, so the
                    // avatar and caption appear only once there is video to show under them.
                    if (videoWidth > 0 && videoHeight > 0) {
                        moundFadeInAnimator.start();
                        joinFadeInAnimator.start();
                    }
                }

                @Override
                public void onAnimError(int errorType, @Nullable String errorMsg) {

                }


            });
            joinAnimBinding.clRoot.setBackgroundResource(R.color.color_transparentCC);
        }
        // Alpha is reset on every call so the fade-in replays for each new preview rather than the
        // text staying fully visible from the previous one.
        joinAnimBinding.ivAvatar.setAlpha(0f);
        joinAnimBinding.tvContent.setAlpha(0f);

        joinAnimBinding.vapView.startPlay(mp4Url);
        joinAnimBinding.clRoot.setVisibility(View.VISIBLE);

    }


    /**
     * Entry animation for the voice-room header. The level badge is shown only when isWealth is
     * false and wealthLevel is above 0. The avatar, gender icon and background image are set
     * before the view animation starts, and the SVGA begins when the animation starts.
     */
    private void playNewPeopleEnter(final Context context, final View view, final DressCenterTopBean vcSpecialLevelBean) {

        if (!vcSpecialLevelBean.isWealth() && vcSpecialLevelBean.getWealthLevel() > 0) {
            levelLayout.setVisibility(View.VISIBLE);
            personLevelNameText.setText(vcSpecialLevelBean.getWealthName());
        } else {
            levelLayout.setVisibility(View.GONE);
        }
        // The cast requires the animation resource's root element to be a set; any other root
        // throws ClassCastException.
        AnimationSet animationSet = (AnimationSet) AnimationUtils.loadAnimation(context, R.anim.wl_vc_inter_room_setanim_newpeople);
        ImageLoader.loadImageWithPlaceholder(activity, vcSpecialLevelBean.getAvatarUrl(), R.mipmap.wl_icon_default_gray_circle, voiceHeadImage);
        if (gender.equals("1")) {
            voiceGenderImage.setImageResource(R.mipmap.wl_icon_man);
        } else {
            voiceGenderImage.setImageResource(R.mipmap.wl_icon_women);
        }
        ImageLoader.loadImage(activity, vcSpecialLevelBean.getEnterSpecial(), inRoomAnimalBgImage);
        view.startAnimation(animationSet);
        // The SVGA is started from onAnimationStart, so it runs in step with the slide-in rather
        // than before the view moves.
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                playEnterSvga(vcSpecialLevelBean, view);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }
}
