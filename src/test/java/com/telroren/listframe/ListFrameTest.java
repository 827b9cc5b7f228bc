/*
 * Exercises the list page framework with a PageFragment whose loads the test records and answers
 * by hand. Each test shows the page in a bare FragmentActivity and drives it through refresh
 * modes, pull-down, offline retry, delivery while hidden and network-change reloads; one test
 * round-trips TextViewParams through a Parcel. installTestComponents is public and static so other
 * tests reuse it; it installs a context provider and a component table that renders every line as
 * a TextView showing its "name". lines builds such lines, show attaches a fragment and drains the
 * main looper, and status reads the page's current status by reflection.
 */
package com.telroren.listframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.telroren.listframe.adapter.ListLineAdapter;
import com.telroren.listframe.component.BaseLineEvent;
import com.telroren.listframe.component.BindingViewHolder;
import com.telroren.listframe.component.IViewComponentContext;
import com.telroren.listframe.component.LineItem;
import com.telroren.listframe.component.IListLineComponent;
import com.telroren.listframe.feature.RefreshDataFeature;
import com.telroren.listframe.statusview.core.StatusViewController;
import com.telroren.wtp.util.ContextProvider;
import com.telroren.wtp.util.ServiceLocator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListFrameTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** A list page of text lines whose loads the test answers. */
    public static class PageFragment extends BaseRecyclerViewFragment<BaseListPresenter, ListLineAdapter> {
        /**
         * Each loadData call appends its mode, so tests count loads and read the latest mode here.
         */
        final List<RefreshListener.RefreshMode> loads = new ArrayList<>();
        /**
         * Both flags are read in buildFragmentConfig, so set them before show.
         */
        boolean holdWhileHidden;
        boolean retryOnNetwork;

        @Override
        protected BaseListPresenter createPresenter() {
            // No presenter; the tests answer loads themselves through endRefresh and showMessage.
            return null;
        }

        @Override
        protected void loadData(RefreshListener.RefreshMode mode) {
            loads.add(mode);
        }

        @Override
        protected ListLineAdapter createAdapter() {
            return new ListLineAdapter(getActivity());
        }

        @Override
        protected PluginHost.Builder buildFragmentConfig(Bundle savedInstanceState) {
            // Starts from the base plugins and swaps in only what the flags ask for.
            PluginHost.Builder builder = super.buildFragmentConfig(savedInstanceState);
            if (retryOnNetwork) {
                // The feature decides when to call back, and the tests show it does so only for an
                // empty list; the callback ignores needUpdate and always reloads with REPLACE_ALL.
                builder.setDataPlugin(new com.telroren.listframe.feature.NetworkFeature(this,
                        needUpdate -> refreshDefault(RefreshListener.RefreshMode.REPLACE_ALL)));
            }
            // With RefreshDataFeature as the scroll plugin, data that arrives while the page is
            // hidden is held until it is shown.
            return holdWhileHidden ? builder.setScrollPlugin(new RefreshDataFeature(this)) : builder;
        }
    }

    @Before
    public void setUp() {
        installTestComponents();
    }

    public static void installTestComponents() {
        Application app = RuntimeEnvironment.getApplication();
        // Both lookups return the test Application.
        ServiceLocator.setContextProvider(new ContextProvider() {
            @Override
            public Context getContext() {
                return app;
            }

            @Override
            public Application getApplication() {
                return app;
            }
        });
        IViewComponentContext.install(new IViewComponentContext() {
            @Override
            public IListLineComponent createLineItemStrategy(LineItem item, int position) {
                // Every line binds the same way, putting the Bundle's "name" into the holder's
                // TextView, so each view object must be a Bundle.
                return holder -> ((TextView) holder.itemView).setText(((Bundle) item.getViewObject()).getString("name"));
            }

            @Override
            public BindingViewHolder createRecycleViewHolder(Context context, ViewGroup parent, int viewType) {
                TextView view = new TextView(context);
                // Full width and a fixed 200 px high.
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200));
                return new BindingViewHolder(view);
            }

            @Override
            public BindingViewHolder createListViewHolder(View convertView, int viewType) {
                return null;
            }

            @Override
            public int[] getListResourceIds() {
                return new int[0];
            }

            @Override
            public int getTotalCount() {
                // One component type, and getTypeFromName maps every name to type 0.
                return 1;
            }

            @Override
            public int getTypeFromName(String componentName) {
                return 0;
            }
        });
    }

    public static List<LineItem<Bundle, BaseLineEvent>> lines(String... names) {
        List<LineItem<Bundle, BaseLineEvent>> list = new ArrayList<>();
        for (String name : names) {
            Bundle vo = new Bundle();
            vo.putString("name", name);
            // View type 0 matches the one type the table reports; each line gets its own empty
            // event.
            list.add(new LineItem<>(0, vo, new BaseLineEvent()));
        }
        return list;
    }

    public static <F extends androidx.fragment.app.Fragment> F show(F fragment) {
        // Each call builds a new activity. commitNow attaches the fragment at once, and idling
        // runs what setup posted.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    private static String status(PageFragment fragment) throws Exception {
        // statusController is a private field of ViewStatusFeature, so it is read by reflection;
        // the page's list feature must be that class or a subclass, or get throws.
        java.lang.reflect.Field field = com.telroren.listframe.feature.ViewStatusFeature.class.getDeclaredField("statusController");
        field.setAccessible(true);
        return ((StatusViewController) field.get(fragment.getListFeature())).getCurrentStatus();
    }

    @Test
    public void pageLoadsOnCreateAndFillsByRefreshMode() throws Exception {
        PageFragment page = show(new PageFragment());
        // Creating the page issues exactly one REPLACE_ALL load and shows the loading status until
        // data comes.
        assertEquals(List.of(RefreshListener.RefreshMode.REPLACE_ALL), page.loads);
        assertEquals("internal_status_loading", status(page));

        page.endRefresh(lines("a", "b"), RefreshListener.RefreshMode.REPLACE_ALL);
        // REPLACE_ALL sets "a" and "b" and ADD_TO_TAIL appends "c", giving 3 items in order.
        page.endRefresh(lines("c"), RefreshListener.RefreshMode.ADD_TO_TAIL);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, page.getItems().size());
        assertEquals("internal_status_content_view", status(page));
        TextView first = (TextView) page.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("a", first.getText().toString());

        // A later REPLACE_ALL drops all three and keeps only "d".
        page.endRefresh(lines("d"), RefreshListener.RefreshMode.REPLACE_ALL);
        assertEquals(1, page.getItems().size());
        // A message under REPLACE_ALL switches the page to the empty status.
        page.showMessage("nothing", RefreshListener.RefreshMode.REPLACE_ALL);
        assertEquals("internal_status_empty", status(page));
    }

    @Test
    public void pullDownReloadsAllWithTheDefaultHeader() {
        PageFragment page = show(new PageFragment());
        // The refresh layout is the parent of container_view.
        SmartRefreshLayout layout = (SmartRefreshLayout) page.getView().findViewById(R.id.container_view).getParent();
        assertTrue(layout.getRefreshHeader() instanceof com.scwang.smart.refresh.header.ClassicsHeader);

        layout.autoRefresh();
        // Two seconds of looper time let autoRefresh reach its refresh callback, which adds a
        // second REPLACE_ALL to the one from creation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(RefreshListener.RefreshMode.REPLACE_ALL, page.loads.get(page.loads.size() - 1));
        assertEquals(2, page.loads.size());
        assertTrue(page.isFeatureReady());

        page.endRefresh(lines("a"), RefreshListener.RefreshMode.REPLACE_ALL);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Once data arrives the layout finishes its refresh and returns to None.
        assertEquals(RefreshState.None, layout.getState());
    }

    @Test
    public void offlinePageShowsNetworkErrorAndRetriesOnTap() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the network can be restored before the retry.
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network the page loads nothing and shows the network-error status with
        // the default tip.
        shadowOf(cm).setActiveNetworkInfo(null);
        PageFragment page = show(new PageFragment());
        assertTrue(page.loads.isEmpty());
        assertEquals("internal_status_network_error", status(page));
        TextView tips = page.getView().findViewById(R.id.tv_status_empty);
        assertEquals(app.getString(R.string.no_network_default_tip), tips.getText().toString());

        shadowOf(cm).setActiveNetworkInfo(online);
        ((View) tips.getParent().getParent()).performClick();
        assertEquals(List.of(RefreshListener.RefreshMode.REPLACE_ALL), page.loads);
        assertEquals("internal_status_loading", status(page));
    }

    @Test
    public void dataArrivingWhileHiddenWaitsUntilShown() {
        PageFragment page = new PageFragment();
        page.holdWhileHidden = true;
        show(page);
        page.endRefresh(lines("a"), RefreshListener.RefreshMode.REPLACE_ALL);
        assertEquals(1, page.getItems().size());

        page.requireFragmentManager().beginTransaction().hide(page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // While hidden, a REPLACE_ALL with two lines leaves the one shown line in place.
        page.endRefresh(lines("b", "c"), RefreshListener.RefreshMode.REPLACE_ALL);
        assertEquals(1, page.getItems().size());

        // Showing the page again delivers the two held lines.
        page.requireFragmentManager().beginTransaction().show(page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, page.getItems().size());
        assertNotNull(page.getLazyLoadingFeature());
    }

    @Test
    public void textParamsKeepBoldThroughAParcel() {
        com.telroren.listframe.params.TextViewParams params = new com.telroren.listframe.params.TextViewParams();
        params.bold = true;
        params.text = "title";
        android.os.Parcel parcel = android.os.Parcel.obtain();
        params.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it is rewound before the copy reads.
        parcel.setDataPosition(0);
        com.telroren.listframe.params.TextViewParams copy = new com.telroren.listframe.params.TextViewParams(parcel);
        assertEquals(Boolean.TRUE, copy.bold);
        assertEquals("title", copy.text.toString());
    }

    @Test
    public void networkChangeReloadsOnlyAnEmptyList() {
        PageFragment page = new PageFragment();
        page.retryOnNetwork = true;
        show(page);
        // The first broadcast comes while the list is still empty, so it adds a second load.
        app.sendBroadcast(new android.content.Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, page.loads.size());

        page.endRefresh(lines("a"), RefreshListener.RefreshMode.REPLACE_ALL);
        // With one line in the list the same broadcast adds no load.
        app.sendBroadcast(new android.content.Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, page.loads.size());
    }
}
