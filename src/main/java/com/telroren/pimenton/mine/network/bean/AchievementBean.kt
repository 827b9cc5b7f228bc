package com.telroren.pimenton.mine.network.bean

import java.io.Serializable

/** The answer of intf/growing/richlevel/myAchievement (the wealth-level achievements); no caller reads a field yet. */
class AchievementBean : Serializable
