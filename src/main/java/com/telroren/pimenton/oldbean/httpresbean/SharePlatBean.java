/*
 * Three levels of nesting lead to one int: shareTypeArray holds ShareTypeArrayBean items, each
 * holding a ShareParamBean with subType, so a read like
 * getShareTypeArray().get(0).getShareParam().getSubType() needs a null check at each step.
 */
package com.telroren.pimenton.oldbean.httpresbean;

import java.io.Serializable;
import java.util.List;

/**
 * Data as the server sends it.
 */
public class SharePlatBean implements Serializable {
    private List<ShareTypeArrayBean> shareTypeArray;

    public List<ShareTypeArrayBean> getShareTypeArray() {
        return shareTypeArray;
    }

    public void setShareTypeArray(List<ShareTypeArrayBean> shareTypeArray) {
        this.shareTypeArray = shareTypeArray;
    }

    public static class ShareTypeArrayBean implements Serializable {
        private ShareParamBean shareParam;

        public ShareParamBean getShareParam() {
            return shareParam;
        }

        public void setShareParam(ShareParamBean shareParam) {
            this.shareParam = shareParam;
        }

        public static class ShareParamBean implements Serializable {
            /**
             * Defaults to 0 when the entry does not set it.
             */
            private int subType;

            public int getSubType() {
                return subType;
            }

            public void setSubType(int subType) {
                this.subType = subType;
            }
        }
    }
}
