/*
 * Shows the rooms the user created and the rooms the user manages as two tabs over a ViewPager,
 * with one RoomListFragment per tab. The activity builds the tabs and the pager in bindView. Each
 * fragment starts its first page request from onCreate, and on success it calls back into the
 * host's updateTabTitle, so the adapter rewrites that tab's label with the server's total.
 * Scrolling near the end of a list calls loadMoreRooms, which pages in 20 rooms at a time until a
 * page comes back empty. An empty first page replaces the list with a stub view, and in the
 * created tab that view's button enters the user's own room and opens it.
 */
package com.telroren.pimenton.channel.voiceactivity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.channel.voiceadapter.RoomManageAdapter;
import com.telroren.pimenton.mvvm.mvvm.GetCurrentPagerAdapter;
import com.telroren.pimenton.oldlib.base.BaseActivity;
import com.telroren.pimenton.oldlib.base.BaseFragment;
import com.telroren.pimenton.oldlib.base.BaseObserver;
import com.telroren.pimenton.oldlib.bean.EnterMyRoomBean;
import com.telroren.pimenton.oldlib.bean.response.MangeRoomListResponse;
import com.telroren.pimenton.oldlib.bean.response.MangeRoomListResponse.RoomInfoVO;
import com.telroren.pimenton.oldlib.http.api.client.ApiManager;
import com.telroren.pimenton.report.EventReporter;
import com.telroren.pimenton.router.ActToActManager;
import com.telroren.pimenton.ui.pop.LoadingDialog;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.config.AppConfig;
import com.telroren.wtp.log.LoggerFacade;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/voice/BGVoiceRoomManageActivity")
public class VoiceRoomManageActivity extends BaseActivity {
    /**
     * Log tag shared by the activity and by the nested fragment's request callbacks.
     */
    private static final String TAG                    = "BGVoiceRoomManageActivity";
    /**
     * Room-list kinds. Each is sent as the type argument of queryManagerRooms and also serves as
     * the tab index in setTitle: 0 is created, 1 is managed.
     */
    private static final int    TYPE_CREATED           = 0;
    private static final int    TYPE_MANAGED           = 1;

    private TextView            title;

    /**
     * Assigned only in bindView, so updateTabTitle checks it for null.
     */
    private RoomTabPagerAdapter pagerAdapter;

    private ViewPager           viewPager;
    private TabLayout           tabLayout;
    private View                ruleView;

    /**
     * Wires the views found in the content layout. Back and rule clicks go to onViewClicked, tab
     * selection changes restyle the tabs, and the pager gets the two-tab adapter.
     */
    private void bindView(View view) {
        title = view.findViewById(R.id.tv_title);
        View back = view.findViewById(R.id.tv_back);
        ruleView = view.findViewById(R.id.tv_room_manage_rule);
        back.setOnClickListener(this::onViewClicked);
        ruleView.setOnClickListener(this::onViewClicked);

        tabLayout = view.findViewById(R.id.tabLayout);
        // styleTab gives the selected tab a larger, bold, dark label with its underline shown, and
        // gives an unselected tab a smaller, normal, lighter label.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                styleTab(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                styleTab(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        viewPager = view.findViewById(R.id.vp_my_room_view_pager);
        pagerAdapter = new RoomTabPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // The limit equals the page count of 2, so both list fragments stay alive and keep their
        // loaded rooms when the user switches tabs.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());

        // setupWithViewPager builds the tabs from getPageTitle and rebuilds them when the adapter
        // notifies a change. That rebuild is how the counts written by setTitle reach the tab
        // labels.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
    }

    /**
     * Runs after bindView, so title is already bound.
     */
    private void initView() {
        title.setText("我的房间");
    }

    /**
     * Builds a tab label with the total in full-width parentheses. For example, TYPE_MANAGED with
     * total 7 gives 我管理的房间（7）, which goes to tab index 1. For any other type the default text is
     * built, but setTitle then changes no tab.
     */
    private void updateTabTitle(int type, int total) {
        String tabTitle = "我的房间";
        if (type == TYPE_CREATED) {
            tabTitle = "我创建的房间" + String.format("（%d）", total);
        } else if (type == TYPE_MANAGED) {
            tabTitle = "我管理的房间" + String.format("（%d）", total);
        }
        // Covers a call made before bindView has created the adapter.
        if (pagerAdapter != null) {
            pagerAdapter.setTitle(tabTitle, type);
        }
    }

    /**
     * Inflates the custom tab layout the first time a tab is styled and reuses it after that. Bold
     * is set first and the unselected branch overrides it with normal, so only the selected tab
     * stays bold. The ll_xiahua container is visible only on the selected tab.
     */
    private void styleTab(TabLayout.Tab tab, boolean isSelect) {
        if (tab.getCustomView() == null) {
            tab.setCustomView(R.layout.wl_module_tab_title_textlay);
        }
        View view = tab.getCustomView();
        TextView textView = view.findViewById(android.R.id.text1);
        LinearLayout llXiahua = view.findViewById(R.id.ll_xiahua);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        if (isSelect) {
            textView.setTextSize(15);
            llXiahua.setVisibility(View.VISIBLE);
            textView.setTextColor(getColor(R.color.common_black_90_text_color));
        } else {
            textView.setTextSize(14);
            llXiahua.setVisibility(View.GONE);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            textView.setTextColor(getColor(R.color.common_black_50_text_color));
        }
    }

    /**
     * Back closes the screen. The rule link builds the rules-page URL from the current user's
     * token and opens it in the common web view activity, passing the URL and a native flag under
     * the keys callborad_webUrl and callborad_native.
     */
    private void onViewClicked(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_back) {
            finish();
        } else if (viewId == R.id.tv_room_manage_rule) {
            String url = AppConfig.getRoomRulesUrl(ServiceCenter.getService(IUserModule.class).getToken());
            Map<String, Object> map = new HashMap<>();
            map.put("callborad_webUrl", url);
            map.put("callborad_native", true);

            ActToActManager.navigateToUrlWithParams("/common/CallboradWebViewActivity", map);
        }
    }

    @Override
    protected boolean isLightStatusBar() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * The layout must be set before bindView, which finds every view through the window's decor
     * view. initView then writes into the title bound there.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wl_voice_module_act_room_manage_lay_bg);
        bindView(getWindow().getDecorView());
        initView();
    }


    /**
     * Two-page adapter whose titles list also sets the page count. As a static nested class it
     * holds no reference to the activity, and setTitle replaces its labels in place.
     */
    private static class RoomTabPagerAdapter extends GetCurrentPagerAdapter {
        /**
         * Index 0 is the created tab and index 1 the managed tab. getCount returns this list's
         * size, so it has to keep exactly two entries to match getItem.
         */
        private ArrayList<String> titles;

        public RoomTabPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
            initTitles();
        }

        private void initTitles() {
            titles = new ArrayList<>(2);
            titles.add("我创建的房间");
            titles.add("我管理的房间");
        }

        @Override
        public int getCount() {
            return titles != null ? titles.size() : 0;
        }

        /**
         * The position maps straight to a room type: 0 gives TYPE_CREATED and 1 gives
         * TYPE_MANAGED.
         */
        @NonNull
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return RoomListFragment.newInstance(TYPE_CREATED);
                case 1:
                    return RoomListFragment.newInstance(TYPE_MANAGED);
                default:
                    return null;
            }
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        /**
         * Replaces the label at the type's tab index and then notifies the adapter so the
         * TabLayout rebuilds its tabs. A type other than the two constants still triggers the
         * notification but changes no label.
         */
        public void setTitle(String title, int type) {
            if (type == TYPE_CREATED) {
                titles.set(0, title);
            } else if (type == TYPE_MANAGED) {
                titles.set(1, title);
            }
            notifyDataSetChanged();
        }

        @Override
        public void onCurrentItemChanged() {
        }
    }


    /**
     * One paged list of rooms of a single type. rooms is the list handed to RoomManageAdapter in
     * onViewCreated; the load callbacks change it and then call notifyDataSetChanged. page,
     * loading and noMoreData together limit paging to one request at a time.
     */
    public static class RoomListFragment extends BaseFragment {
        private static final String                         KEY_TYPE = "key_type";
        private              int                            roomType;
        private              List<RoomInfoVO> rooms    = new ArrayList<>();

        private              RecyclerView                   recyclerView;

        /**
         * Number of the last page loaded, starting at 1. loadMoreRooms asks for page + 1 and
         * stores it here only after a successful response.
         */
        private              int                            page     = 1;
        /**
         * True while a request is running. It makes loadMoreRooms return early, and both success
         * and error reset it.
         */
        private              boolean                        loading  = false;
        /**
         * Set when a page comes back null or empty, which stops further loadMoreRooms calls.
         * loadFirstPage recomputes it.
         */
        private              boolean                        noMoreData = false;
        /**
         * Puts the type into the arguments Bundle so it survives fragment re-creation; onCreate
         * reads it back.
         */
        public static RoomListFragment newInstance(int type) {
            Bundle bundle = new Bundle();
            bundle.putInt(KEY_TYPE, type);
            RoomListFragment fragment =  new RoomListFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * A null item is ignored. A room with status 2 is not opened; instead a toast says the
         * room is frozen and can't be entered for now. Any other status builds a ticket with the
         * room id and opens the live screen.
         */
        private void enterRoom(RoomInfoVO myRoomInfoVO) {

            if (myRoomInfoVO== null){
                return;
            }

            if (myRoomInfoVO.getRoomStatus() != 2) {
                ActToActManager.enterLiveActivity(new TicketParams.Builder().setRoomId(myRoomInfoVO.getRoomId()).build());
            } else {
                ToastUtils.showShort("该房间已被冻结，暂不可进入~");
            }
        }

        /**
         * Requests page 1 with 20 rooms for this fragment's type on the io scheduler and delivers
         * the result on the main thread. AutoDispose disposes the subscription at ON_DESTROY, so
         * the callbacks stop once the fragment is destroyed.
         */
        private void loadFirstPage(){
            loading = true;
            ApiManager.getApi()
                    .queryManagerRooms(roomType, 1, 20)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                    .subscribe(new BaseObserver<MangeRoomListResponse>() {
                        @Override
                        public void onNext(MangeRoomListResponse mangeRoomListResponse) {
                            LoggerFacade.logVerboseObject(TAG, "queryUserManagerRooms success");
                            // Requires the host to be VoiceRoomManageActivity, because a cast to
                            // any other host throws ClassCastException. The host then updates this
                            // tab's label with the total.
                            VoiceRoomManageActivity activity = (VoiceRoomManageActivity) requireActivity();
                            activity.updateTabTitle(roomType, mangeRoomListResponse.total);

                            loading = false;
                            // Loading the first page resets paging: page goes back to 1 and the
                            // old rows are cleared before the new ones are added, so a repeated
                            // load doesn't duplicate rooms.
                            page = 1;
                            rooms.clear();
                            // This local rooms shadows the field, which is reached through
                            // RoomListFragment.this.rooms.
                            List<RoomInfoVO> rooms = mangeRoomListResponse.getRooms();
                            if (rooms != null && !rooms.isEmpty()) {
                                RoomListFragment.this.rooms.addAll(rooms);
                            }
                            recyclerView.getAdapter().notifyDataSetChanged();

                            // The empty view is decided on the merged list, after the adapter has
                            // been notified.
                            if (RoomListFragment.this.rooms.isEmpty()) {
                                showEmptyView();
                            }
                            // An empty first page also marks the end. For example, 0 rooms
                            // returned shows the empty view and sets noMoreData to true, so
                            // scrolling never asks for page 2.
                            noMoreData = rooms == null || rooms.isEmpty();
                        }

                        @Override
                        public void onError(Throwable e) {
                            LoggerFacade.logWtfWithThrowable(TAG, "queryUserManagerRooms error", e);
                            super.onError(e);
                            loading = false;
                        }

                        @Override
                        protected String defaultErrorMessage() {
                            return "获取房间信息失败";
                        }
                    });
        }

        /**
         * Fetches the page after the last loaded one and appends it to the list. It returns at
         * once while a request is running or after the end has been reached. nextPage is captured
         * so that page advances only on success. For example, with page 2 loaded, a scroll
         * requests page 3; if that fails, page stays 2 and the next scroll asks for page 3 again.
         */
        private void loadMoreRooms() {
            if (loading || noMoreData) {
                return;
            }
            loading = true;
            int nextPage = page + 1;
            ApiManager.getApi()
                    .queryManagerRooms(roomType, nextPage, 20)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                    .subscribe(new BaseObserver<MangeRoomListResponse>() {
                        @Override
                        public void onNext(MangeRoomListResponse mangeRoomListResponse) {
                            LoggerFacade.logVerboseObject(TAG, "queryUserManagerRooms success");
                            loading = false;
                            page = nextPage;
                            List<RoomInfoVO> rooms = mangeRoomListResponse.getRooms();
                            if (rooms != null && !rooms.isEmpty()) {
                                RoomListFragment.this.rooms.addAll(rooms);
                            }
                            recyclerView.getAdapter().notifyDataSetChanged();

                            // A full page leaves noMoreData false, so the end is found only when a
                            // later page comes back null or empty. For example, with 40 rooms in
                            // total, pages 1 and 2 come back full and the empty page 3 stops
                            // paging.
                            noMoreData = rooms == null || rooms.isEmpty();
                        }

                        @Override
                        public void onError(Throwable e) {
                            LoggerFacade.logWtfWithThrowable(TAG, "queryUserManagerRooms error", e);
                            super.onError(e);
                            loading = false;
                        }

                        @Override
                        protected String defaultErrorMessage() {
                            return "获取房间信息失败";
                        }
                    });
        }

        /**
         * Hides the list and inflates this type's ViewStub. A ViewStub can be inflated only once;
         * loadFirstPage, the only caller, runs once per fragment instance from onCreate.
         */
        private void showEmptyView() {
            recyclerView.setVisibility(View.GONE);
            ViewStub viewStub = requireView().findViewById(roomType == TYPE_CREATED ? R.id.noMyRooms : R.id.noManagedRooms);
            View inflate = viewStub.inflate();
            if (roomType == TYPE_CREATED) {
                View btnCreate = inflate.findViewById(R.id.btnCreate);
                btnCreate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // In the created tab, the button asks the server to enter the user's own
                        // room, the same call MyRoomPresenterImpl makes. A loading dialog stays up
                        // until the result arrives.
                        io.reactivex.Flowable<EnterMyRoomBean> observable = ApiManager.getApi().enterMyRoom();
                        LoadingDialog dialog = new LoadingDialog(requireActivity());
                        dialog.show();
                        observable.subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(RoomListFragment.this, Lifecycle.Event.ON_DESTROY)))
                                .subscribe(new BaseObserver<EnterMyRoomBean>() {

                                    @Override
                                    protected String defaultErrorMessage() {
                                        return "创建房间失败";
                                    }

                                    @Override
                                    public void onNext(EnterMyRoomBean enterMyRoomBean) {
                                        LoggerFacade.logDebugArgs(TAG, "enterMyRoom success, roomId=%s", enterMyRoomBean.getRoomId());
                                        dialog.dismiss();
                                        // On success, reports a click_enter_my_chatroom event with
                                        // the room id, opens that live room and then finishes the
                                        // host activity.
                                        EventReporter.create()
                                                .setRoomId(enterMyRoomBean.getRoomId())
                                                .reportEvent("click_enter_my_chatroom");
                                        ActToActManager.enterLiveRoom(enterMyRoomBean.getRoomId());
                                        requireActivity().finish();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // The dialog is dismissed on both the success and the
                                        // error path, so it doesn't stay up after a failure.
                                        super.onError(e);
                                        dialog.dismiss();
                                    }
                                });

                    }
                });
            }
        }

        /**
         * Reads the room type and falls back to TYPE_CREATED when the arguments or the key are
         * missing. The first load starts here rather than in onViewCreated, so it runs once per
         * fragment instance even if the view is rebuilt.
         */
        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Bundle arg = getArguments();
            if (arg != null) {
                roomType = arg.getInt(KEY_TYPE, TYPE_CREATED);
            } else {
                roomType = TYPE_CREATED;
            }
            // 首次加载数据
            loadFirstPage();
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

            return inflater.inflate(R.layout.wl_voice_module_room_manage_lay_bg, container, false);
        }

        /**
         * Binds the adapter to the rooms list; the adapter's boolean flag is true only for the
         * created tab. A click on an item's child view enters the tapped room.
         */
        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            recyclerView = view.findViewById(R.id.rv_room_list);
            RoomManageAdapter adapter = new RoomManageAdapter(requireActivity(), rooms, roomType == TYPE_CREATED);
            LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            adapter.setOnItemChildClickListener((baseQuickAdapter, view1, i) -> onRoomChildClick(adapter, baseQuickAdapter, view1, i));
            recyclerView.setAdapter(adapter);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // Loads more once the last visible row is within five of the end. For example,
                    // with 20 rooms loaded and last visible index 15, 15 + 5 ≥ 20, so
                    // loadMoreRooms is called. onScrolled fires many times, and the loading and
                    // noMoreData checks keep that to one request.
                    int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                    int threshold = 5;
                    if (lastVisibleItemPosition + threshold >= rooms.size()) {
                        loadMoreRooms();
                    }
                }
            });
        }

        /**
         * Looks up the row by adapter position; enterRoom handles a null item.
         */
        private void onRoomChildClick(RoomManageAdapter adapter, BaseQuickAdapter baseQuickAdapter, View view, int i) {
            RoomInfoVO item = adapter.getItem(i);
            enterRoom(item);
        }
    }

    /**
     * Returns the fixed string myPage/myRoom as this screen's doneEvent value.
     */
    @Override
    public String doneEvent() {
        return "myPage/myRoom";
    }
}
