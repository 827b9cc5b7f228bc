/*
 * Reacts to child-view clicks in block list rows by opening a confirmation dialog for the clicked
 * row. It holds the activity and the response list passed in when the list was loaded. It hands
 * itself, the row position and the dialog to BlackListDeleteClickListener, which performs the
 * removal.
 */
package com.telroren.pimenton.main.cores.mine.personinfo;

import android.app.Dialog;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroren.pimenton.main.R;
import com.telroren.pimenton.oldlib.Utils.DialogUtils;

import java.util.List;

/**
 * 黑名单条目点击
 */
class BlackListItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * 黑名单页
     */
    final BlackListActivity blackListActivity;

    /**
     * 响应列表
     */
    final List responses;

    /**
     * 构造函数
     * @param blackListActivity 黑名单页
     * @param responses 响应列表
     */
    BlackListItemClickListener(final BlackListActivity blackListActivity, final List responses) {
        this.blackListActivity = blackListActivity;
        this.responses = responses;
    }

    /**
     * 条目点击响应
     * @param adapter 页面适配器
     * @param view 被点击的子控件
     * @param position 位置
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        // Only the row's submit child opens the dialog; clicks on any other child view reported by
        // the adapter are ignored.
        if (view.getId() == R.id.cv_submit) {
            final Dialog dialog = DialogUtils.createConfirmDialog(blackListActivity.activity, blackListActivity.getString(R.string.remove_user_from_black_list));

            // The removal is attached to the confirm button, and the position is passed on so that
            // the confirm handler reads the same row from the response list.
            dialog.findViewById(R.id.tv_confirm).setOnClickListener(new BlackListDeleteClickListener(this, position, dialog));
        }
    }
}
