package com.telroren.pimenton.home.api;

import android.app.Activity;

/**
 * The home module's public calls: guide flags, list styles and the selected bottom tab, kept in
 * preferences; and whether an activity is the home page.
 */
public interface IHomeModuleService {

    boolean getChatGuideFlag();

    boolean getHomeGuideFlag();

    int getHomeListStyle();

    int getLiveStyle();

    int getSelectTabIndex();

    boolean isCurrentInHomePageActivity(Activity activity);

    void isHomeChatGuideFlag();

    void isShowChatGuideFlag();

    void setHomeListStyle(int state);

    void setLiveStyle(int state);

    void setSelectTabIndex(int index);
}
