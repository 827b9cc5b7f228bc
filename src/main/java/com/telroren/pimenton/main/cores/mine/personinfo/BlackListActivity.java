/*
 * Displays the user's block list and lets the user remove entries. onCreate sets the layout, binds
 * views, reads the cached ids stored under the blackIds key and asks the presenter to load the
 * list. The presenter reports back through onBlackListLoaded, which rewrites that cache and
 * rebuilds the adapter. A removal goes through BlackListItemClickListener and
 * BlackListDeleteClickListener, which store the target id in pendingRemoveId before calling the
 * presenter, so onRemoveSucceeded can drop that id from the cached list and reload.
 */
package com.telroren.pimenton.main.cores.mine.personinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.telroren.pimenton.main.R;
import com.telroren.pimenton.main.cores.adapter.BlackIndexAdapter;
import com.telroren.pimenton.oldbean.homeBean.BlackListResponse;
import com.telroren.pimenton.oldlib.Utils.CommonUtils;
import com.telroren.pimenton.oldlib.Utils.PhoneUtils;
import com.telroren.pimenton.oldlib.base.BaseMvpActivity;
import com.telroren.pimenton.oldlib.widget.EmptyView;
import com.telroren.pimenton.utils.CollectionUtils;
import com.telroren.pimenton.utils.SpHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 黑名单页
 */

public class BlackListActivity extends BaseMvpActivity<BlackListPresenter> implements BlackListContract.View {

    /**
     * 标题
     */
    private TextView titleView;

    /**
     * 列表
     */
    private RecyclerView recyclerView;

    /**
     * 页面适配器
     */
    private BlackIndexAdapter adapter;

    /**
     * 当前黑名单
     */
    private List<String> blackIdList;

    /**
     * 准备移除Id
     */
    String pendingRemoveId;

    /**
     * 空页面
     */
    private EmptyView emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wl_activity_black_list);
        // Binds against the decor view, so it must run after setContentView and before initView,
        // which uses the bound title and list views.
        bindView(getWindow().getDecorView());
        initView();
    }

    /**
     * 绑定控件
     * @param container 容器
     */
    private void bindView(View container) {
        titleView = container.findViewById(R.id.tv_title);
        recyclerView = container.findViewById(R.id.rv_list);
    }

    /**
     * 启动页
     * @param context 环境
     * @return Intent
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, BlackListActivity.class);
    }

    /**
     * 实现注入
     * @return BlackListPresenter
     */
    @Override
    protected BlackListPresenter initInject() {
        return new BlackListPresenter(this);
    }

    /**
     * 初始化页面
     */
    private void initView() {
        // This copy of the cached ids is read once here and edited later by onRemoveSucceeded;
        // onBlackListLoaded writes a fresh list to storage but does not replace this field.
        blackIdList = SpHelper.getList("blackIds", String.class);
        titleView.setText("黑名单");
        emptyView = new EmptyView(activity, 0, "黑名单为空", true);

        PhoneUtils.initRecyclerView(activity, recyclerView);


        mPresenter.loadBlackList();

    }

    /**
     * 加载黑名单完成
     * @param responses 黑名单列表
     */
    @Override
    public void onBlackListLoaded(List<BlackListResponse> responses) {
        // Rebuilds the cached id list from the server response so storage matches the latest load;
        // for example, two entries with ids a and b store [a, b], and an empty response stores an
        // empty list.
        List<String> blackIds = new ArrayList<>();
        for (BlackListResponse response: responses) {
            blackIds.add(response.getBlackUserId());
        }
        SpHelper.putList("blackIds", blackIds);

        // A new adapter is created on every load, including the reload after a removal, so the
        // click listener is attached again with the new response list.
        adapter = new BlackIndexAdapter(responses);
        recyclerView.setAdapter(adapter);
        // An empty response shows the empty view and gets no click listener, since it has no rows
        // to click; only a non-empty list is given BlackListItemClickListener.
        if (!CollectionUtils.isCollectionNotEmpty(responses)) {
            adapter.setEmptyView(new EmptyView(activity,0, getString(R.string.empty_black_list),true));
            adapter.setNewData(null);
        } else {
            adapter.setOnItemChildClickListener(new BlackListItemClickListener(this,responses));
        }
    }

    /**
     * 移除成功
     */
    @Override
    public void onRemoveSucceeded() {
        // Reloads from the server to refresh the list, then writes the local cache back only when
        // the pending id is actually in it.
        mPresenter.loadBlackList();
        ToastUtils.showShort(R.string.remove_succeed);
        if (CommonUtils.isInBlackList(blackIdList, pendingRemoveId)) {
            blackIdList.remove(pendingRemoveId);
            SpHelper.putList("blackIds", blackIdList);
        }
    }

    @Override
    public void onLoadError() {


    }

    @Override
    public void onLoadFinished() {


    }
}
