/*
 * Wraps a dress bean's mp4 URL as a ResItem stored under /mountRes, keyed by the bean's dress id.
 */
package com.telroren.pimenton.channel.core.resinfo;

import com.telroren.pimenton.oldbean.DressResBean;
import com.telroren.pimenton.resinfo.ResItem;

public class MountResInfo extends ResItem {
    private static final String RES_PATH = "/mountRes";

    public MountResInfo(DressResBean bean) {
        super(bean.getDressId(), bean.getMp4Url(), RES_PATH);
    }
}
