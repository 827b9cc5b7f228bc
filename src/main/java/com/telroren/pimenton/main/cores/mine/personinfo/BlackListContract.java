package com.telroren.pimenton.main.cores.mine.personinfo;

import com.telroren.pimenton.oldbean.homeBean.BlackListResponse;

import java.util.List;

/**
 * The blacklist page: the list, the removal of one user, and the end of each load.
 */
public interface BlackListContract {

    interface View {
        void onBlackListLoaded(List<BlackListResponse> responses);

        void onRemoveSucceeded();

        void onLoadError();

        void onLoadFinished();
    }
}
