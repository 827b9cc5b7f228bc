/*
 * Turns a level number into medal artwork and colours. Charm and user levels are first clamped
 * into 1..7, then either looked up as a mipmap id by name or switched to a hex colour string. The
 * id lookups build "<prefix>_<level>" and resolve it at run time through getIdentifier, using the
 * context from ServiceLocator.contextProvider. They keep the compiled-in level-1 mipmap as the
 * value to return if the lookup throws, and they log that case through ServiceLocator.logSink. The
 * Alias methods forward their argument unchanged, so either name gives the same result.
 */
package com.telroren.pimenton.resource.medal;

import com.telroren.pimenton.resource.R;
import com.telroren.wtp.util.ContextProvider;
import com.telroren.wtp.util.ServiceLocator;

public class MedalHelper {

    /**
     * Upper bounds for the clamp helpers. Charm and user levels share a cap of 7, wealth is capped
     * at 26 and anchor at 16.
     */
    private static final int CHARM_MAX_LEVEL = 7;
    private static final int USER_MAX_LEVEL = 7;
    private static final int WEALTH_MAX_LEVEL = 26;
    private static final int ANCHOR_MAX_LEVEL = 16;

    public static int getCharmMedalResId(int level) {
        // For example, level 0 becomes 1 and level 12 becomes 7, so the name built below is always
        // one of wl_ic_bg_charm_medal_1 through wl_ic_bg_charm_medal_7.
        level = clampCharmLevel(level);
        // This default is what the method returns if the lookup below throws, for example on a
        // null provider or context.
        int resId = R.mipmap.wl_ic_bg_charm_medal_1;
        try {
            ContextProvider provider = ServiceLocator.contextProvider;
            // Resolving by name ties the result to the context's package and to the exact mipmap
            // file names. Renaming a mipmap breaks this lookup without any compile error.
            resId = provider.getContext().getResources().getIdentifier(
                    "wl_ic_bg_charm_medal_" + level,
                    "mipmap",
                    provider.getContext().getPackageName());
        } catch (Exception e) {
            ServiceLocator.logSink.error("getCharmLevelResId resource not found");
        }
        return resId;
    }

    public static int getUserLongMedalResId(int level) {
        // Short and long user medals share the user cap, so level 8 selects
        // wl_ic_bg_user_long_medal_7.
        level = clampUserLevel(level);
        int resId = R.mipmap.wl_ic_bg_user_long_medal_1;
        try {
            ContextProvider provider = ServiceLocator.contextProvider;
            resId = provider.getContext().getResources().getIdentifier(
                    "wl_ic_bg_user_long_medal_" + level,
                    "mipmap",
                    provider.getContext().getPackageName());
        } catch (Exception e) {
            ServiceLocator.logSink.error("getUserLevelLongResId resource not found");
        }
        return resId;
    }

    public static int getNoMedalResIdAlias(int level){
        return getNoMedalResId(level);
    }

    public static int getNoMedalResId(int level) {
        return 0;
    }

    public static String getCharmMedalTextColor(int level) {
        level = clampCharmLevel(level);
        // After clamping, only 1..7 can reach this switch, and level 1 falls to the default. For
        // example, level -3 clamps to 1 and gets "#1B9059".
        switch (level) {
            case 2:
                return "#7D800E";
            case 3:
                return "#BB6D23";
            case 4:
                return "#AA4A4A";
            case 5:
                return "#4D2CB5";
            case 6:
                return "#A81717";
            case 7:
                return "#BB5D2E";
            default:
                return "#1B9059";
        }
    }


    public static int getCharmMedalResIdAlias(int level){
        return getCharmMedalResId(level);
    }


    public static int getUserShortMedalResId(int level) {
        level = clampUserLevel(level);
        int resId = R.mipmap.wl_ic_bg_user_short_medal_1;
        try {
            ContextProvider provider = ServiceLocator.contextProvider;
            resId = provider.getContext().getResources().getIdentifier(
                    "wl_ic_bg_user_short_medal_" + level,
                    "mipmap",
                    provider.getContext().getPackageName());
        } catch (Exception e) {
            ServiceLocator.logSink.error("getUserLevelResId resource not found");
        }
        return resId;
    }

    public static String getCharmMedalBackgroundColor(int level) {
        level = clampCharmLevel(level);
        // Uses the same ranges as the text colour. Level 20 clamps to 7 and returns "#9C5902", and
        // any level of 1 or below returns "#575757".
        switch (level) {
            case 2:
                return "#0F764B";
            case 3:
                return "#2C54A1";
            case 4:
                return "#4131A2";
            case 5:
                return "#AB2A67";
            case 6:
                return "#79249C";
            case 7:
                return "#9C5902";
            default:
                return "#575757";
        }
    }

    /**
     * Each clamp tests the lower bound first. Every maximum is at least 1, so the two branches
     * never both apply and in-range values pass through unchanged; for example, 30 gives 26 and 0
     * gives 1.
     */
    private static int clampWealthLevel(int level) {
        if (level < 1) {
            level = 1;
        } else if (level > WEALTH_MAX_LEVEL) {
            level = WEALTH_MAX_LEVEL;
        }
        return level;
    }

    private static int clampCharmLevel(int level) {
        if (level < 1) {
            level = 1;
        } else if (level > CHARM_MAX_LEVEL) {
            level = CHARM_MAX_LEVEL;
        }
        return level;
    }

    private static int clampUserLevel(int level) {
        if (level < 1) {
            level = 1;
        } else if (level > USER_MAX_LEVEL) {
            level = USER_MAX_LEVEL;
        }
        return level;
    }

    private static int clampAnchorLevel(int level) {
        if (level < 1) {
            level = 1;
        } else if (level > ANCHOR_MAX_LEVEL) {
            level = ANCHOR_MAX_LEVEL;
        }
        return level;
    }
}
