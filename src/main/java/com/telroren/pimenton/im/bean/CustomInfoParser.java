/*
 * Reads named entries from an IM user profile's custom-info map, where each value is a byte array
 * decoded as UTF-8. Most fields come in pairs: a get method takes the map from a TIMUserProfile,
 * and a parse method does the lookup on a bare map, so callers that hold only the map can skip the
 * profile. Text fields default to an empty string when the key is absent. Level and chat-bubble
 * fields default to null and pass the decoded text to LevelBean or ChatBubbleBean.ChatB for
 * parsing.
 */
package com.telroren.pimenton.im.bean;

import com.tencent.imsdk.TIMUserProfile;
import com.telroren.pimenton.oldbean.httpresbean.LevelBean;
import com.telroren.pimenton.oldlib.imcommon.eventbean.ChatBubbleBean;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class CustomInfoParser {

    /**
     * 获取财富等级
     */
    public static LevelBean getWealthLevel(TIMUserProfile userProfile) {
        // getWealthLevel is the only method here that accepts a null profile, returning null for
        // it.
        if (userProfile == null) {
            return null;
        }
        Map<String, byte[]> map = userProfile.getCustomInfo();
        LevelBean lv = null;
        // The catch exists only because String(byte[], String) declares
        // UnsupportedEncodingException. Every Java platform must support UTF-8, so lv stays null
        // in practice only when "wle" is missing or LevelBean.getParm returns null.
        try {
            byte[] buf = map.get("wle");
            if (buf != null) {
                lv = LevelBean.getParm(new String(buf, "utf-8"));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return lv;
    }

    /**
     * Looks up "chaB". A missing key gives null; bytes that are present are decoded and passed to
     * ChatBubbleBean.ChatB.cahtBParm.
     */
    public static ChatBubbleBean.ChatB parseChatBubble(Map<String, byte[]> map) {
        ChatBubbleBean.ChatB lb = null;
        try {
            byte[] buf = map.get("chaB");
            if (buf != null) {
                lb = ChatBubbleBean.ChatB.cahtBParm(new String(buf, "utf-8"));
            }
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        return lb;
    }

    /**
     * getChatBubble, getNewLabel and the other profile getters below need a non-null profile and
     * call getCustomInfo before delegating to their parse method.
     */
    public static ChatBubbleBean.ChatB getChatBubble(TIMUserProfile userProfile) {
        Map<String, byte[]> map = userProfile.getCustomInfo();
        ChatBubbleBean.ChatB levelBean = parseChatBubble(map);
        return levelBean;
    }
    public static String getNewLabel(TIMUserProfile userProfile){
        Map<String, byte[]> map = userProfile.getCustomInfo();
        return parseNewLabel(map);
    }
    /**
     * A missing "name" gives "", so callers cannot tell an empty stored name from no entry at all;
     * the sex, newLabel, accType, title, nmPlate and cpId lookups behave the same way.
     */
    public static String parseName(Map<String, byte[]> map) {
        String name = "";
        try {
            byte[] buf = map.get("name");
            if (buf != null) {
                name = new String(buf, "utf-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return name;
    }

    /**
     * 获取昵称
     */
    public static String getName(TIMUserProfile userProfile) {
        Map<String, byte[]> map = userProfile.getCustomInfo();
        return parseName(map);
    }

    /**
     * 获取性别
     */
    public static String getSex(TIMUserProfile userProfile) {
        Map<String, byte[]> map = userProfile.getCustomInfo();
        return parseSex(map);
    }

    public static String parseSex(Map<String, byte[]> map) {

        String sex = "";
        try {
            byte[] buf = map.get("sex");
            if (buf != null) {
                sex = new String(buf, "utf-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return sex;
    }

    public static LevelBean getCharmLevel(TIMUserProfile userProfile) {
        Map<String, byte[]> map = userProfile.getCustomInfo();
        LevelBean lv = parseCharmLevel(map);
        return lv;
    }

    /**
     * "charmLv" is decoded and parsed through LevelBean.getParm, the same way as the wealth level.
     */
    public static LevelBean parseCharmLevel(Map<String, byte[]> map) {
        LevelBean lb = null;
        try {
            byte[] buf = map.get("charmLv");
            if (buf != null) {
                lb = LevelBean.getParm(new String(buf, "utf-8"));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return lb;
    }

    public static String parseNewLabel(Map<String, byte[]> map) {
        String newLabel = "";
        try {
            byte[] buf = map.get("newLabel");
            if (buf != null) {
                newLabel = new String(buf, "utf-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return newLabel;
    }

    /**
     * Unlike the other lookups, this one checks the map for null and returns "" in that case. It
     * repeats parseSeatFrame's logic inline instead of calling it.
     */
    public static String getSeatFrame(TIMUserProfile profile) {
        Map<String, byte[]> map = profile.getCustomInfo();
        String seatF = "";
        if (map != null) {
            try {
                byte[] buf = map.get("seatF");
                if (buf != null) {
                    seatF = new String(buf, "utf-8");
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return seatF;
    }

    /**
     * This takes a HashMap rather than a Map, so it accepts only HashMap instances, not any Map.
     */
    public static String parseSeatFrame(HashMap<String, byte[]> profile) {
        String seatF = "";
        try {
            byte[] buf = profile.get("seatF");
            if (buf != null) {
                seatF = new String(buf, "utf-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return seatF;
    }

    public static String getAccountType(TIMUserProfile userProfile) {
        Map<String, byte[]> map = userProfile.getCustomInfo();
        return parseAccountType(map);
    }

    public static String parseAccountType(Map<String, byte[]> map) {
        String accType = "";
        try {
            byte[] buf = map.get("accType");
            if (buf != null) {
                accType = new String(buf, "utf-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return accType;
    }

    public static String getTitle(TIMUserProfile userProfile) {
        Map<String, byte[]> map = userProfile.getCustomInfo();
        return parseTitle(map);
    }

    /**
     * The value is stored in a variable named accType, but the result is the "title" text.
     */
    public static String parseTitle(Map<String, byte[]> map) {
        String accType = "";
        try {
            byte[] buf = map.get("title");
            if (buf != null) {
                accType = new String(buf, "utf-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return accType;
    }

    public static String getNamePlate(TIMUserProfile userProfile) {
        Map<String, byte[]> map = userProfile.getCustomInfo();
        return parseNamePlate(map);
    }

    public static String parseNamePlate(Map<String, byte[]> map) {
        String nmPlate = "";
        try {
            byte[] buf = map.get("nmPlate");
            if (buf != null) {
                nmPlate = new String(buf, "utf-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return nmPlate;
    }



    /**
     * Uses the same key and parsing as getWealthLevel, but a null profile throws instead of
     * returning null.
     */
    public static LevelBean getWealthLevelFromProfile(TIMUserProfile userProfile) {
        Map<String, byte[]> map = userProfile.getCustomInfo();
        LevelBean lb = null;
        lb = parseWealthLevel(map);
        return lb;
    }

    public static LevelBean parseWealthLevel(Map<String, byte[]> map) {
        LevelBean lb = null;
        try {
            byte[] buf = map.get("wle");
            if (buf != null) {
                lb = LevelBean.getParm(new String(buf, "utf-8"));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return lb;
    }

    public static String getCpId(TIMUserProfile userProfile) {
        Map<String, byte[]> map = userProfile.getCustomInfo();
        return parseCpId(map);
    }

    /**
     * The value is stored in a variable named accType, but the result is the "cpId" text.
     */
    public static String parseCpId(Map<String, byte[]> map) {
        String accType = "";
        try {
            byte[] buf = map.get("cpId");
            if (buf != null) {
                accType = new String(buf, "utf-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return accType;
    }


}
