/*
 * Holds one answer in plain fields. The dress fields from seatFrame to animeEffectSmallUrl have
 * setters as well as getters, so a caller can overwrite the current dress in place. The user's
 * avatar, name, levels, wealth data and the dress type list can only be read.
 */
package com.telroren.pimenton.oldlib.bean.response;

import java.util.List;

/**
 * Answer of intf/userGrow/dressInfo: the signed-in user's current dress-up and the dress types
 * the dress-up centre shows as tabs.
 */
public class DressCenterTopBean {

    /**
     * Public and without accessors, so any code reads and writes it directly, unlike every other
     * field here, which is private.
     */
    public String enterSpecialTopUrl;
    private String seatFrame;
    private String locaSeatSvgaUrl;
    private String backgroundImg;
    private String enterSpecial;
    /**
     * specialEffectLevel, dressId and md5 can be set through this class but have no getter.
     */
    private int specialEffectLevel;
    private String dressId;
    private String md5;
    private String svgaUrl;
    private String androidNameFrame;
    private String andChaBubble;
    private String homePageEffectsUrl;
    private String animeEffectBgUrl;
    private String nmPlateUrl;
    private String dressName;
    private String officialCertificationUrl;
    private String animeEffectSmallUrl;
    private String avatarUrl;
    private String userName;
    /**
     * level and wealthLevel are separate ints, and both read 0 when no value was set.
     */
    private int level;
    private String wealthName;
    private int wealthLevel;
    /**
     * The getter for this flag is isWealth(), the same name as the field; it reads false when no
     * value was set.
     */
    private boolean isWealth;
    /**
     * Null until filled; getDressTypes hands back this same list object, not a copy, so a caller
     * that changes the list changes this bean.
     */
    private List<DressTypesBean> dressTypes;

    public String getSeatFrame() {
        return seatFrame;
    }

    /**
     * Each setter stores its argument as given, null included, with no check.
     */
    public void setSeatFrame(String seatFrame) {
        this.seatFrame = seatFrame;
    }

    public String getLocaSeatSvgaUrl() {
        return locaSeatSvgaUrl;
    }

    public void setLocaSeatSvgaUrl(String locaSeatSvgaUrl) {
        this.locaSeatSvgaUrl = locaSeatSvgaUrl;
    }

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public void setBackgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
    }

    /**
     * enterSpecial and the public enterSpecialTopUrl are separate fields, so setting one leaves
     * the other unchanged.
     */
    public String getEnterSpecial() {
        return enterSpecial;
    }

    public void setEnterSpecial(String enterSpecial) {
        this.enterSpecial = enterSpecial;
    }

    /**
     * Takes any int; no range is checked.
     */
    public void setSpecialEffectLevel(int specialEffectLevel) {
        this.specialEffectLevel = specialEffectLevel;
    }

    public void setDressId(String dressId) {
        this.dressId = dressId;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getSvgaUrl() {
        return svgaUrl;
    }

    public void setSvgaUrl(String svgaUrl) {
        this.svgaUrl = svgaUrl;
    }

    public String getAndroidNameFrame() {
        return androidNameFrame;
    }

    public void setAndroidNameFrame(String androidNameFrame) {
        this.androidNameFrame = androidNameFrame;
    }

    public String getAndChaBubble() {
        return andChaBubble;
    }

    public void setAndChaBubble(String andChaBubble) {
        this.andChaBubble = andChaBubble;
    }

    public String getHomePageEffectsUrl() {
        return homePageEffectsUrl;
    }

    public void setHomePageEffectsUrl(String homePageEffectsUrl) {
        this.homePageEffectsUrl = homePageEffectsUrl;
    }

    public String getAnimeEffectBgUrl() {
        return animeEffectBgUrl;
    }

    public void setAnimeEffectBgUrl(String animeEffectBgUrl) {
        this.animeEffectBgUrl = animeEffectBgUrl;
    }

    public String getNmPlateUrl() {
        return nmPlateUrl;
    }

    public void setNmPlateUrl(String nmPlateUrl) {
        this.nmPlateUrl = nmPlateUrl;
    }

    public String getDressName() {
        return dressName;
    }

    public void setDressName(String dressName) {
        this.dressName = dressName;
    }

    public String getOfficialCertificationUrl() {
        return officialCertificationUrl;
    }

    public void setOfficialCertificationUrl(String officialCertificationUrl) {
        this.officialCertificationUrl = officialCertificationUrl;
    }

    public String getAnimeEffectSmallUrl() {
        return animeEffectSmallUrl;
    }

    public void setAnimeEffectSmallUrl(String animeEffectSmallUrl) {
        this.animeEffectSmallUrl = animeEffectSmallUrl;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getUserName() {
        return userName;
    }

    public int getLevel() {
        return level;
    }

    public String getWealthName() {
        return wealthName;
    }

    public int getWealthLevel() {
        return wealthLevel;
    }

    public boolean isWealth() {
        return isWealth;
    }

    public List<DressTypesBean> getDressTypes() {
        return dressTypes;
    }

    /**
     * One entry of dressTypes: a type string and its description string, both read-only since the
     * class has only getters.
     */
    public static class DressTypesBean {
        private String dressUpType;
        private String dressUpDesc;

        public String getDressUpType() {
            return dressUpType;
        }

        public String getDressUpDesc() {
            return dressUpDesc;
        }
    }
}
