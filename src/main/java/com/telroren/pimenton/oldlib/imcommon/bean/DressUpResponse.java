package com.telroren.pimenton.oldlib.imcommon.bean;

import java.util.List;

/**
 * Answer of intf/userGrow/dressList (and userAttire): the dress items of one dress type.
 */
public class DressUpResponse {

    private JsonListBean jsonList;

    public JsonListBean getJsonList() {
        return jsonList;
    }

    public static class JsonListBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String type;
            private String dressId;
            private String dressName;
            private String url;
            private String androidUrl;
            private String svgaUrl;
            private String md5;
            private String animeEffectBgUrl;
            private int specialEffectLevel;
            private int level;
            public String previewTopUrl;
            public String mp4Url;

            public String getType() {
                return type;
            }

            public String getDressId() {
                return dressId;
            }

            public String getDressName() {
                return dressName;
            }

            public String getUrl() {
                return url;
            }

            public String getAndroidUrl() {
                return androidUrl;
            }

            public String getSvgaUrl() {
                return svgaUrl;
            }

            public String getMd5() {
                return md5;
            }

            public String getAnimeEffectBgUrl() {
                return animeEffectBgUrl;
            }

            public int getSpecialEffectLevel() {
                return specialEffectLevel;
            }

            public int getLevel() {
                return level;
            }
        }
    }
}
