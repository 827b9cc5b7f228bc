/*
 * Wraps a banner list in two levels: data holds a DataBean, whose banners list holds BannersBean
 * entries of name, img, h5Url and typeParam. Reaching an image takes
 * getData().getBanners().get(i).getImg(), and each step may return null when that part was never
 * set or filled.
 */
package com.telroren.pimenton.oldbean;

import java.io.Serializable;
import java.util.List;

/**
 * Data as the server sends it.
 */
public class VoiceRoomFindBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Null until set; the setter keeps the passed list itself, not a copy.
         */
        private List<BannersBean> banners;

        public List<BannersBean> getBanners() {
            return banners;
        }

        public void setBanners(List<BannersBean> banners) {
            this.banners = banners;
        }

        public static class BannersBean implements Serializable {
            private String name;
            private String img;
            /**
             * h5Url and typeParam are stored side by side, with no rule here choosing between
             * them.
             */
            private String h5Url;
            private String typeParam;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getH5Url() {
                return h5Url;
            }

            public void setH5Url(String h5Url) {
                this.h5Url = h5Url;
            }

            public String getTypeParam() {
                return typeParam;
            }

            public void setTypeParam(String typeParam) {
                this.typeParam = typeParam;
            }
        }
    }
}
