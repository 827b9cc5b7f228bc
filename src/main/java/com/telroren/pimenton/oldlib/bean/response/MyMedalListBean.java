package com.telroren.pimenton.oldlib.bean.response;

import java.util.List;

/**
 * Answer of getMyMedalList / getUserMedalList: the medals a user holds.
 */
public class MyMedalListBean {
    public static class DataBean {
        private List<MedalBean> medals;

        public List<MedalBean> getMedals() {
            return medals;
        }
    }

    public static class MedalBean {
        private String medalName;
        private String medalUrl;
        private String medalDesc;
        /** How long the medal lasts, as shown. */
        private String medalTime;
        /** When the user got it, as shown. */
        private String obtainTime;

        public String getMedalName() {
            return medalName;
        }

        public String getMedalUrl() {
            return medalUrl;
        }

        public String getMedalDesc() {
            return medalDesc;
        }

        public String getMedalTime() {
            return medalTime;
        }

        public String getObtainTime() {
            return obtainTime;
        }
    }
}
