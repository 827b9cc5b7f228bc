/*
 * Callbacks for starting a list refresh, delivering its results, and showing messages or status,
 * together with the mode and origin values a refresh carries.
 */
package com.telroren.listframe;

import androidx.annotation.DrawableRes;

import java.util.List;

public interface RefreshListener<T> {
    /**
     * BaseFeatureConfigFragment implements this as endRefresh with REPLACE_ALL.
     */
    boolean endRefreshAll(List<T> data);

    boolean endRefresh(List<T> data, RefreshMode mode);

    void refresh(RefreshMode refreshMode, RefreshOrigin refreshOrigin);

    void refreshDefault(RefreshMode refreshMode);

    void showErrorMessage(int stringId);

    void showMessage(String msg, RefreshMode refreshMode);

    void showStatusMessage(String msg, RefreshMode refreshMode);

    void showStatus(@DrawableRes int resId, int msgStringId, RefreshMode refreshMode);

    void setRefreshMode(RefreshMode refreshMode);

    void setLoadingEnabled(boolean enable);


    /**
     * BaseRecyclerViewFragment replaces the items on REPLACE_ALL, inserts them at the top on
     * ADD_TO_HEADER and appends them on ADD_TO_TAIL.
     */
    enum RefreshMode {
        REPLACE_ALL,
        ADD_TO_HEADER,
        ADD_TO_TAIL
    }

    /**
     * BaseFeatureConfigFragment passes STATUS, CREATED and DEFAULT, but its refresh does not act
     * on the origin.
     */
    enum RefreshOrigin {
        REFRESH_BY_USER,
        REFRESH_BY_LOGIN,
        REFRESH_BY_STATUS,
        REFRESH_BY_CREATED,
        REFRESH_BY_DEFAULT;
    }

}
