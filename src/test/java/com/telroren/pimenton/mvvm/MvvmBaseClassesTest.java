/*
 * Checks the lifecycle contracts of the mvvm base classes without any generated binding layout. A
 * reflective hook registers TestMapper, so the platform's simple_list_item_1 layout binds to the
 * hand-written TestBinding. Each test subclass records its hook calls in a list, and the tests
 * compare the order. BaseBindingActivity must bind before initView and initData. AbsModelFragment
 * must create its model before its view hooks. GetCurrentPagerAdapter must report the outgoing
 * page before the newly selected one.
 */
package com.telroren.pimenton.mvvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.telroren.pimenton.mvvm.mvvm.AbsModelFragment;
import com.telroren.pimenton.mvvm.mvvm.BaseBindingActivity;
import com.telroren.pimenton.mvvm.mvvm.BaseViewModel;
import com.telroren.pimenton.mvvm.mvvm.GetCurrentPagerAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The page bases that the app's screens build on: the layout is bound before the page's own
 * set-up hooks run, and the hooks run in the order the screens rely on.
 */
@RunWith(RobolectricTestRunner.class)
public class MvvmBaseClassesTest {

    /**
     * Platform layout whose root is a single TextView with id text1; every test subclass binds
     * this layout.
     */
    private static final int LAYOUT = android.R.layout.simple_list_item_1;

    @BeforeClass
    public static void registerTestBinding() throws Exception {
        Field field = DataBindingUtil.class.getDeclaredField("sMapper");
        field.setAccessible(true);
        ((DataBinderMapperImpl) field.get(null)).addMapper(new TestMapper());
    }

    @Test
    public void bindingActivityBindsItsLayoutThenRunsInitViewAndInitData() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();

        // initView records whether binding was already set, so "initView:bound" shows the layout
        // was bound before the first hook ran.
        assertEquals(Arrays.asList("initView:bound", "initData"), activity.calls);
        assertTrue(activity.getBinding().getRoot() instanceof TextView);
        // The binding's root and the view found in the activity are the same object, so the bound
        // view is the one shown as content.
        assertSame(activity.getBinding().getRoot(), activity.findViewById(android.R.id.text1));
    }

    @Test
    public void modelFragmentCreatesItsModelBeforeTheViewHooks() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TestFragment fragment = new TestFragment();

        // commitNow runs the fragment through its creation and view callbacks synchronously, so
        // the calls list is complete by the assertion.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // Expected order: the model comes first, then initView; the base initView, reached through
        // super, is expected to run the remaining four hooks in this order.
        assertEquals(Arrays.asList("createViewModel", "initView:bound", "initViews", "observeRoomData",
                "initRoomData", "initData"), fragment.calls);
        // getModel must return the very instance createViewModel built, not a second one.
        assertSame(fragment.getModel(), fragment.createdModel);
    }

    @Test
    public void pagerAdapterReportsTheOldPageThenTheNewOne() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ViewPager pager = new ViewPager(host);
        pager.setId(View.generateViewId());
        host.setContentView(pager);
        List<String> events = new ArrayList<>();
        TestPagerAdapter adapter = new TestPagerAdapter(host.getSupportFragmentManager(), events);

        pager.setAdapter(adapter);
        // Idling the main looper lets the pager finish its pending work, which is when the
        // adapter's page callbacks fire.
        shadowOf(Looper.getMainLooper()).idle();
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();

        // Each change reports "before" while the primary item is still the old page, then
        // "selected" with the new one; the first change starts with no primary item, so it reads
        // "none".
        assertEquals(Arrays.asList("before:none", "selected:0", "before:0", "selected:1"), events);
        assertSame(adapter.pages[1], adapter.getCurrentPrimaryItem());
    }

    /**
     * Holds two plain fragments and logs each callback with the index of currentPrimaryItem, so
     * the test sees which page the base class held as current at that moment.
     */
    public static class TestPagerAdapter extends GetCurrentPagerAdapter {
        final Fragment[] pages = {new Fragment(), new Fragment()};
        final List<String> events;

        TestPagerAdapter(FragmentManager fm, List<String> events) {
            super(fm);
            this.events = events;
        }

        @Override
        public Fragment getItem(int position) {
            return pages[position];
        }

        @Override
        public int getCount() {
            return pages.length;
        }

        private String current() {
            // currentPrimaryItem is the base class's field; indexOf over the two fragments gives 0
            // or 1, or -1 for any other fragment.
            return currentPrimaryItem == null ? "none" : String.valueOf(Arrays.asList(pages).indexOf(currentPrimaryItem));
        }

        @Override
        protected void onPageBefore() {
            events.add("before:" + current());
        }

        @Override
        protected void onPageSelected() {
            events.add("selected:" + current());
        }
    }

    /**
     * Overrides only the layout id and the two hooks; the binding comes from the base class
     * through TestMapper.
     */
    public static class TestActivity extends BaseBindingActivity<TestBinding> {
        final List<String> calls = new ArrayList<>();

        @Override
        protected int initContentView() {
            return LAYOUT;
        }

        @Override
        protected void initView() {
            // binding is set by the base class; reading it here shows whether binding happened
            // before this hook.
            calls.add(binding != null ? "initView:bound" : "initView:unbound");
        }

        @Override
        protected void initData() {
            calls.add("initData");
        }
    }

    public static class TestFragment extends AbsModelFragment<BaseViewModel, TestBinding> {
        final List<String> calls = new ArrayList<>();
        BaseViewModel createdModel;

        @Override
        protected int initContentView() {
            return LAYOUT;
        }

        @Override
        protected BaseViewModel createViewModel() {
            calls.add("createViewModel");
            createdModel = new BaseViewModel();
            return createdModel;
        }

        @Override
        public void initView(View rootView) {
            // Records "bound" only when the binding exists and its root is the very view passed
            // in, then calls super so the remaining base hooks still run.
            calls.add(binding != null && binding.getRoot() == rootView ? "initView:bound" : "initView:unbound");
            super.initView(rootView);
        }

        @Override
        public void initViews(View rootView) {
            calls.add("initViews");
        }

        @Override
        public void observeRoomData() {
            calls.add("observeRoomData");
        }

        @Override
        public void initRoomData() {
            calls.add("initRoomData");
        }

        @Override
        public void initData() {
            calls.add("initData");
        }
    }

    /**
     * Minimal binding over an existing view: no variables, no observed fields and nothing to
     * execute, so it only carries the root.
     */
    public static class TestBinding extends ViewDataBinding {
        TestBinding(View root) {
            // Passes no DataBindingComponent and zero local field ids, since nothing here is
            // observed.
            super(null, root, 0);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            return false;
        }

        @Override
        public void invalidateAll() {
        }

        @Override
        public boolean hasPendingBindings() {
            return false;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        protected void executeBindings() {
        }
    }

    /** Binds the framework's one-line list item as if it were a binding layout. */
    public static class TestMapper extends DataBinderMapper {
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            // Only LAYOUT gets a binding; returning null for any other id means this mapper claims
            // no other layout.
            return layoutId == LAYOUT ? new TestBinding(view) : null;
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            // Layouts with several root views are never bound by this mapper.
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            return 0;
        }

        @Override
        public String convertBrIdToString(int id) {
            return null;
        }
    }
}
