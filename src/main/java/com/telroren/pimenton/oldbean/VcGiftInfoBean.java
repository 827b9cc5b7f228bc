/*
 * Holds gift data in two levels: a list of GiftListBean groups, each with a typeName and a list of
 * ListBean gifts. Each gift mixes private fields behind getters and setters with three public
 * fields, hotScore, propsTips and taskProgress, that callers read and write directly. Nothing here
 * validates or links values; the bean only stores them.
 */
package com.telroren.pimenton.oldbean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Data as the server sends it.
 */
public class VcGiftInfoBean implements Serializable {
    /**
     * Unlike the inner list, this top-level list has no initializer and stays null until set or
     * filled.
     */
    private List<GiftListBean> data;

    public List<GiftListBean> getData() {
        return data;
    }

    public void setData(List<GiftListBean> data) {
        this.data = data;
    }

    public static class GiftListBean implements Serializable {
        private String typeName;
        // Empty, not null, when the server leaves out a type with no gifts.
        private List<ListBean> list = new ArrayList<>();

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * A null passed here replaces the empty default, so getList can still return null after a
         * set.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            private String giftId;
            private String giftName;
            private String giftIcon;
            /**
             * Held as a long, unlike the int counts below, so values past Integer.MAX_VALUE fit.
             */
            private long price;
            /**
             * Defaults to false and changes only through setChecked.
             */
            private boolean checked;
            private int balanceCount;
            private int charmWallet;
            /**
             * Defaults to 0 and is independent of levleName; nothing keeps the two in step.
             */
            private int levleLock;
            private String levleName;
            private String expAdditionDesc;
            /**
             * Has no getter or setter: it is read and written as a plain public field, defaulting
             * to 0.
             */
            public int hotScore;
            public String propsTips;
            /**
             * Null unless filled or assigned directly, so callers must check it before reading
             * unlocked.
             */
            public TaskProgress taskProgress;

            public String getGiftId() {
                return giftId;
            }

            public void setGiftId(String giftId) {
                this.giftId = giftId;
            }

            public String getGiftName() {
                return giftName;
            }

            public void setGiftName(String giftName) {
                this.giftName = giftName;
            }

            public String getGiftIcon() {
                return giftIcon;
            }

            public void setGiftIcon(String giftIcon) {
                this.giftIcon = giftIcon;
            }

            public long getPrice() {
                return price;
            }

            public void setPrice(long price) {
                this.price = price;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public int getBalanceCount() {
                return balanceCount;
            }

            public void setBalanceCount(int balanceCount) {
                this.balanceCount = balanceCount;
            }

            public int getCharmWallet() {
                return charmWallet;
            }

            public void setCharmWallet(int charmWallet) {
                this.charmWallet = charmWallet;
            }

            public int getLevleLock() {
                return levleLock;
            }

            public void setLevleLock(int levleLock) {
                this.levleLock = levleLock;
            }

            public String getLevleName() {
                return levleName;
            }

            public void setLevleName(String levleName) {
                this.levleName = levleName;
            }

            public String getExpAdditionDesc() {
                return expAdditionDesc;
            }

            public void setExpAdditionDesc(String expAdditionDesc) {
                this.expAdditionDesc = expAdditionDesc;
            }
        }

        /**
         * Its single flag, unlocked, defaults to false.
         */
        public static class TaskProgress implements Serializable {
            public boolean unlocked;
        }
    }
}
