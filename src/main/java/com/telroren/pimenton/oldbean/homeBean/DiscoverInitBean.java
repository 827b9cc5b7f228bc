/*
 * Wraps a callboard list in two levels: data holds a DataBean, whose callboard list holds
 * CallboardBean entries of img, an int type and typeParam. Reading an entry takes
 * getData().getCallboard().get(i), and both data and callboard are null until set or filled.
 */
package com.telroren.pimenton.oldbean.homeBean;

import java.io.Serializable;
import java.util.List;

/**
 * Data as the server sends it.
 */
public class DiscoverInitBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<CallboardBean> callboard;

        public List<CallboardBean> getCallboard() {
            return callboard;
        }

        /**
         * Keeps the passed list itself, not a copy.
         */
        public void setCallboard(List<CallboardBean> callboard) {
            this.callboard = callboard;
        }

        public static class CallboardBean implements Serializable {
            private String img;
            /**
             * Defaults to 0, so an absent type reads the same as a type of 0.
             */
            private int type;
            private String typeParam;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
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
