/*
 * Handles the confirm button of the removal dialog for one list row. It records the row's user id
 * on the activity as the pending removal, asks the presenter to remove that id, and closes the
 * dialog. It reaches the activity and the response list through the item click listener that
 * created it.
 */
package com.telroren.pimenton.main.cores.mine.personinfo;

import android.app.Dialog;
import android.view.View;

import com.telroren.pimenton.oldbean.homeBean.BlackListResponse;
import com.telroren.pimenton.oldlib.bean.request.BlackListMoveOutRequest;

/**
 * 黑名单移除点击事件
 */
class BlackListDeleteClickListener implements View.OnClickListener {

    /**
     * 条目点击
     */
    final BlackListItemClickListener listener;

    /**
     * 位置
     */
    final int position;

    /**
     * 弹窗
     */
    final Dialog dialog;

    /**
     * 构造
     */
    BlackListDeleteClickListener(final BlackListItemClickListener listener, final int position, final Dialog dialog) {
        this.listener = listener;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * 删除黑名单用户
     * @param v 视图
     */
    @Override
    public void onClick(View v) {
        // The pending id has to be set before the request, so onRemoveSucceeded knows which cached
        // id to drop; position indexes the response list captured when the dialog was opened.
        listener.blackListActivity.pendingRemoveId = ((BlackListResponse) listener.responses.get(position)).getBlackUserId();
        ((BlackListPresenter)listener.blackListActivity.mPresenter).removeFromBlackList(new BlackListMoveOutRequest(((BlackListResponse) listener.responses.get(position)).getBlackUserId()));
        dialog.dismiss();
    }
}
