/*
 * Persists home-screen UI state as key/value entries in the app-wide shared preferences: two guide
 * flags, the home list style, the live style and the selected tab index. Every getter and setter
 * opens the preferences afresh from the application context held by ServiceLocator, so the service
 * object itself keeps no state. The two style getters fall back to values from the dynamic config
 * service until a style has been written. The two "is..." guide methods are setters that only ever
 * write true, and this class never writes false for either flag.
 */
package com.telroren.pimenton.home.service;

import android.app.Activity;

import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.oak.service.annotation.Service;
import com.telroren.pimenton.home.Homepage;
import com.telroren.pimenton.home.api.IHomeModuleService;
import com.telroren.pimenton.ops.api.IDynamicConfigService;
import com.telroren.wtp.anotation.NoProguard;
import com.telroren.wtp.util.ServiceLocator;
import com.telroren.wtp.utils.SharedPrefs;

@Service
@NoProguard
public class HomeModuleService extends AbsXService implements IHomeModuleService {

    /**
     * Preference key names. Renaming a string here orphans any value already stored under the old
     * key, so the getters return their defaults again.
     */
    private static final String CHAT_GUIDE_FLAG = "ChatGuideFlag";
    private static final String HOME_GUIDE_FLAG = "homeGuideFlag";
    private static final String HOME_STYLE_KEY = "homeStyleKey";
    private static final String LIVE_STYLE_KEY = "liveStyleKey";
    private static final String HOME_INDEX = "homeIndex";

    /**
     * 获取聊天引导标志
     *
     * @return 聊天引导标志，默认为 false
     */
    @Override
    public boolean getChatGuideFlag() {
        // Stays false until isShowChatGuideFlag has run once.
        return SharedPrefs.of(ServiceLocator.AppContextHolder.getContext())
                .getBoolean(CHAT_GUIDE_FLAG, false);
    }

    /**
     * 获取首页引导标志
     *
     * @return 首页引导标志，默认为 false
     */
    @Override
    public boolean getHomeGuideFlag() {
        return SharedPrefs.of(ServiceLocator.AppContextHolder.getContext())
                .getBoolean(HOME_GUIDE_FLAG, false);
    }

    /**
     * 获取首页列表样式
     *
     * @return 首页列表样式，默认为动态配置的首页样式标志
     */
    @Override
    public int getHomeListStyle() {
        // Java evaluates the fallback argument before the lookup, so the dynamic config service is
        // fetched and queried on every call, even when a stored style exists.
        return SharedPrefs.of(ServiceLocator.AppContextHolder.getContext())
                .getInt(HOME_STYLE_KEY, ServiceCenter.getService(IDynamicConfigService.class)
                        .getHomeStyleFlag());
    }

    /**
     * 获取直播样式
     *
     * @return 直播样式，默认为动态配置的直播样式标志
     */
    @Override
    public int getLiveStyle() {
        // As with the home style, the dynamic config default is computed on each call and used
        // only while LIVE_STYLE_KEY has never been written.
        return SharedPrefs.of(ServiceLocator.AppContextHolder.getContext())
                .getInt(LIVE_STYLE_KEY, ServiceCenter.getService(IDynamicConfigService.class)
                        .getLiveStyleFlag());
    }

    /**
     * 获取选中 tab 索引
     *
     * @return 选中 tab 索引，默认为 0
     */
    @Override
    public int getSelectTabIndex() {
        // Returns 0 until setSelectTabIndex has stored a value.
        return SharedPrefs.of(ServiceLocator.AppContextHolder.getContext())
                .getInt(HOME_INDEX, 0);
    }

    /**
     * 判断当前是否在首页活动中
     *
     * @param activity 当前活动
     * @return 是否在首页活动中
     */
    @Override
    public boolean isCurrentInHomePageActivity(Activity activity) {
        // isAssignableFrom also matches any subclass of Homepage. A null activity throws
        // NullPointerException from getClass.
        return Homepage.class.isAssignableFrom(activity.getClass());
    }

    /**
     * 将首页引导标志设为 true
     */
    @Override
    public void isHomeChatGuideFlag() {
        // Despite its name this writes rather than reads: it sets the flag that getHomeGuideFlag
        // returns.
        SharedPrefs.of(ServiceLocator.AppContextHolder.getContext())
                .putBoolean(HOME_GUIDE_FLAG, true);
    }

    /**
     * 将聊天引导标志设为 true
     */
    @Override
    public void isShowChatGuideFlag() {
        // Sets the flag read by getChatGuideFlag; there is no matching write of false.
        SharedPrefs.of(ServiceLocator.AppContextHolder.getContext())
                .putBoolean(CHAT_GUIDE_FLAG, true);
    }

    /**
     * 设置首页列表样式
     *
     * @param state 首页列表样式
     */
    @Override
    public void setHomeListStyle(int state) {
        // Once written, this value replaces the dynamic config default in getHomeListStyle for
        // every later read.
        SharedPrefs.of(ServiceLocator.AppContextHolder.getContext())
                .putInt(HOME_STYLE_KEY, state);
    }

    /**
     * 设置直播样式
     *
     * @param state 直播样式
     */
    @Override
    public void setLiveStyle(int state) {
        SharedPrefs.of(ServiceLocator.AppContextHolder.getContext())
                .putInt(LIVE_STYLE_KEY, state);
    }

    /**
     * 设置选中 tab 索引
     *
     * @param index 选中 tab 索引
     */
    @Override
    public void setSelectTabIndex(int index) {
        // No range check is done, so any int is stored and returned unchanged by
        // getSelectTabIndex.
        SharedPrefs.of(ServiceLocator.AppContextHolder.getContext())
                .putInt(HOME_INDEX, index);
    }
}
