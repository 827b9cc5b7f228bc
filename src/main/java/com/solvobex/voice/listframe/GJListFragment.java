/*
 * A base list fragment that sets up the shared list plugins and routes every page request to a
 * refresh(mode) method that subclasses override. buildFragmentConfig puts together the
 * pull-to-refresh, status and load-more plugins and passes this fragment to the refresh and
 * load-more plugins. Subclasses add their own view setup in initViews2 and push items into the
 * adapter through addItems.
 */
package com.solvobex.voice.listframe;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telroren.listframe.BaseListPresenter;
import com.telroren.listframe.BaseRecyclerViewFragment;
import com.telroren.listframe.PluginHost;
import com.telroren.listframe.RefreshListener;
import com.telroren.listframe.adapter.ListRcvAdapter;
import com.telroren.listframe.component.BaseLineEvent;
import com.telroren.listframe.component.LineItem;
import com.telroren.listframe.feature.ListLoadMoreFeature;
import com.telroren.listframe.feature.RefreshLayoutFeature;
import com.telroren.listframe.feature.ViewStatusFeature;

import java.util.List;

/**
 * A list fragment wired with an SVGA pull-to-refresh header, a custom loading status view and
 * ListLoadMoreFeature.
 */
public abstract class GJListFragment<T extends BaseListPresenter,K extends ListRcvAdapter> extends BaseRecyclerViewFragment<T,K> {
    private static final String TAG3 = "GJListFragment";

    @Override
    protected void initViews(View view) {
        // The base setup runs first, so initViews2 works on a view the base class has already
        // prepared.
        super.initViews(view);
        initViews2(view);
    }

    protected void initViews2(View view){

    }

    @Override
    protected PluginHost.Builder buildFragmentConfig(Bundle savedInstanceState) {
        // The refresh plugin uses an SVGA header and reports refreshes back to this fragment
        // through the listener set on the next line.
        RefreshLayoutFeature refreshFuture = createDataFeature().setRefreshHeader(new RefreshSvgaHeader(getHostContext())).build();
        refreshFuture.setRefreshListener(this);
        ViewStatusFeature statusFeature = createStatusFeature().setLoadingStatusView(new LoadingStatusView()).build();
        // The load-more plugin is bound to the view with id content_view and also receives this
        // fragment.
        ListLoadMoreFeature loadMoreFeature = new ListLoadMoreFeature(R.id.content_view, 16, this);
        return new PluginHost.Builder().setRefreshPlugin(refreshFuture)
                .setItemPlugin(loadMoreFeature)
                .setStatusPlugin(statusFeature);
    }

    /**
     * A page is asked for (on creation, pull-to-refresh, a status tap): refresh(mode) of the
     * subclass hands it to its presenter.
     */
    @Override
    protected void loadData(RefreshListener.RefreshMode mode) {
        refresh(mode);
    }

    /** Subclasses ask their presenter for the page of mode here. */
    public void refresh(RefreshListener.RefreshMode mode) {
    }

    /**
     * Exposes the base class's RecyclerView to callers outside the fragment.
     */
    public RecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    /**
     * Appends every item and then calls notifyDataSetChanged once, so the list rebinds once and
     * not once per item. An empty list still triggers that single call.
     */
    public void addItems(List<LineItem<? extends Parcelable,? extends BaseLineEvent>> items){
        for(LineItem<? extends Parcelable,? extends BaseLineEvent> item:items){
            this.adapter.appendItem(item);
        }
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Overridden with an empty body, so this fragment does no extra work when the scroll state
     * changes.
     */
    @Override
    protected void onScrollStateChangedHook(RecyclerView recyclerView, int newState) {

    }
}
