package com.telroren.listframe;

import android.os.Parcelable;
import android.view.View;

import com.telroren.listframe.component.BaseLineEvent;
import com.telroren.listframe.component.LineItem;

import java.util.List;

/**
 * The view a list presenter reports to: a list fragment that takes a page of lines or an error
 * in the refresh mode it was asked for.
 */
public interface IBaseListView extends RefreshListener {

    void onSuccess(List<LineItem<? extends Parcelable, ? extends BaseLineEvent>> listData, RefreshMode refreshMode);

    void onError(String errorMsg, int code, RefreshMode refreshMode);

    void refresh(RefreshMode refreshMode);

    /** Gives the list's page its background (the list's root view); none by default. */
    default void setBackGround(View view) {
    }
}
