/*
 * Runs a search page with three lists: hot rooms loaded once at start, plus user and room results
 * shown in a separate section after a search. Every request goes through load, which subscribes on
 * the io scheduler and delivers on the main thread. The subscriptions are held in one
 * CompositeDisposable cleared in onDestroy. A tap on a hot or found room enters it by room id; a
 * tap on a user opens a person page with that user id.
 */
package com.telroren.pimenton.main.cores.activity.search;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telroren.pimenton.http.CommonParams;
import com.telroren.pimenton.main.R;
import com.telroren.pimenton.main.cores.adapter.SearchInfoAdapter;
import com.telroren.pimenton.main.cores.adapter.SearchUserAdapter;
import com.telroren.pimenton.main.cores.adapter.SearchVoiceGridAdapter;
import com.telroren.pimenton.oldlib.base.BaseActivity;
import com.telroren.pimenton.oldlib.http.api.client.ApiManager;
import com.telroren.pimenton.router.ActToActManager;
import com.telroren.wtp.log.LoggerFacade;

import java.util.Collections;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The search page: the hot rooms (getHotRecommend) until a search, then the users and rooms found
 * for the query (searchUsersAndRooms); a user opens his page, a room is entered.
 */
@Route(path = "/main/SearchIndexActivity")
public class SearchIndexActivity extends BaseActivity {
    private static final String TAG = "SearchIndexActivity";

    /**
     * Holds every request of this page, so onDestroy can cancel those still running.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The adapters start with no data and are filled only by setNewData from load results.
     */
    private final SearchInfoAdapter hotAdapter = new SearchInfoAdapter(null);
    private final SearchUserAdapter userAdapter = new SearchUserAdapter(null);
    private final SearchVoiceGridAdapter roomAdapter = new SearchVoiceGridAdapter(null);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wl_activity_search_index);
        showIn(R.id.rv_hot, hotAdapter, new LinearLayoutManager(this));
        showIn(R.id.rv_users, userAdapter, new LinearLayoutManager(this));
        // Found rooms are shown two per row; hot rooms and users one per row.
        showIn(R.id.rv_rooms, roomAdapter, new GridLayoutManager(this, 2));
        hotAdapter.setOnItemClickListener((adapter, view, position) ->
                ActToActManager.enterLiveRoom(hotAdapter.getItem(position).getRoomId()));
        roomAdapter.setOnItemClickListener((adapter, view, position) ->
                ActToActManager.enterLiveRoom(roomAdapter.getItem(position).getRoomId()));
        userAdapter.setOnItemClickListener((adapter, view, position) ->
                ARouter.getInstance().build("/mine//PersonPage")
                        .withString("userId", userAdapter.getItem(position).getUserId()).navigation(this));
        findViewById(R.id.tv_search).setOnClickListener(v -> search());
        ((EditText) findViewById(R.id.et_search)).setOnEditorActionListener((v, actionId, event) -> {
            // The search button and the keyboard's search key both lead to search.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
            }
            // True only for the search action, so Done, Next and other actions keep their default
            // handling.
            return actionId == EditorInfo.IME_ACTION_SEARCH;
        });
        // Hot rooms are requested once per creation; on error the list stays empty and the failure
        // is only logged.
        load(ApiManager.getApi().getHotRecommend(), hotAdapter::setNewData);
    }

    private void showIn(int listId, RecyclerView.Adapter<?> adapter, RecyclerView.LayoutManager layout) {
        RecyclerView list = findViewById(listId);
        list.setLayoutManager(layout);
        list.setAdapter(adapter);
    }

    private void search() {
        // Trimmed first, so "  abc " searches "abc" and a query of spaces only sends nothing.
        String keyword = ((EditText) findViewById(R.id.et_search)).getText().toString().trim();
        if (keyword.isEmpty()) {
            return;
        }
        // The keyword goes as a JSON body {"keyword": ...} built by CommonParams.
        load(ApiManager.getApi().searchUsersAndRooms(CommonParams.toJsonRequestBody(Collections.singletonMap("keyword", keyword))),
                found -> {
                    // The hot section is hidden and the results shown only on success; a failed
                    // search leaves the page as it was.
                    findViewById(R.id.ll_hot).setVisibility(View.GONE);
                    findViewById(R.id.ll_result).setVisibility(View.VISIBLE);
                    // A missing user or room part clears that list by passing null.
                    userAdapter.setNewData(found.getUser() == null ? null : found.getUser().getResult());
                    roomAdapter.setNewData(found.getRoom() == null ? null : found.getRoom().getResult());
                });
    }

    /**
     * Shared by the hot list and searches: the call runs on an io thread, onLoaded on the main
     * thread, and errors are only logged with their message.
     */
    private <T> void load(Flowable<T> call, Consumer<T> onLoaded) {
        disposables.add(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoaded, error -> LoggerFacade.logError(TAG, "search: " + error.getMessage())));
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy so no late result reaches the adapters of a destroyed
        // page.
        disposables.clear();
        super.onDestroy();
    }
}
