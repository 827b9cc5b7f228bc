package com.telroren.pimenton.oldcenter.funccode.dresscenter.contract;

import com.telroren.pimenton.oldlib.bean.response.DressCenterTopBean;

/**
 * The dress-up centre page: the user's current dress-up (top preview and the dress types).
 */
public interface IDressCenterView {

    void onDressCenterTopLoaded(DressCenterTopBean dressCenterTopBean);

    String doneEvent();
}
