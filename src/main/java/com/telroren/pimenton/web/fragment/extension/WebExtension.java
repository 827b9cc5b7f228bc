package com.telroren.pimenton.web.fragment.extension;

import android.view.ViewGroup;

/**
 * 扩展web方式
 */
public interface WebExtension {

    /**
     * 添加扩展view
     * */
    void attachView(ViewGroup viewGroup);

    /** 移除扩展view */
    void detachView(ViewGroup viewGroup);
}
