/*
 * Checks the app's table of list line components. Starting the app must install ComponentContext
 * as the IViewComponentContext. A ListRcvAdapter row built from a component class and a view
 * object must inflate and bind through that table. Type names must map to numbers, and each number
 * indexes the layout array from getListResourceIds, whose length must equal getTotalCount.
 */
package com.telroren.pimenton.listframe;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.listframe.adapter.ListRcvAdapter;
import com.telroren.listframe.component.IViewComponentContext;
import com.telroren.pimenton.PimentonApplication;
import com.telroren.pimenton.R;
import com.telroren.listframe.component.LineItemBuilder;
import com.telroren.pimenton.mine.listframe.component.HistoryBrowseTipsComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ComponentContextTest {

    @Test
    public void aListBuiltThroughTheAppsTableShowsItsLine() {
        // The app's start installs its table of line components.
        assertEquals(PimentonApplication.class, RuntimeEnvironment.getApplication().getClass());
        // IViewComponentContext.get must already return a ComponentContext, because this test
        // installs none itself and relies on PimentonApplication's start.
        assertEquals(ComponentContext.class, IViewComponentContext.get().getClass());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        ListRcvAdapter adapter = new ListRcvAdapter(activity);
        HistoryBrowseTipsComponent.ViewObject tip = new HistoryBrowseTipsComponent.ViewObject();
        tip.textParams.text = "只显示最近7天的浏览记录";
        // The row pairs the component class with its view object; the component's bound tv_tips
        // must show the view object's text.
        adapter.setData(Collections.singletonList(
                new LineItemBuilder().component(HistoryBrowseTipsComponent.class).viewObject(tip).build()));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Exact 480 by 800 specs, followed by layout, make the adapter create and bind position 0,
        // so findViewHolderForAdapterPosition returns a holder instead of null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        TextView tips = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_tips);
        assertEquals("只显示最近7天的浏览记录", tips.getText().toString());
    }

    @Test
    public void everyTypeNameMapsToItsNumberAndLayout() {
        // A fresh ComponentContext is built directly, so these lookups do not depend on the one
        // installed at start.
        ComponentContext table = new ComponentContext();
        // The horizontal list lives in com.solvobex (it was listed under another package's name).
        int horizontal = table.getTypeFromName("com.solvobex.voice.listframe.component.HorizontalListComponent");
        // The horizontal list maps to type 12, and that same number indexes its layout in
        // getListResourceIds.
        assertEquals(12, horizontal);
        assertEquals(R.layout.list_component_horizontal_recyclerview, table.getListResourceIds()[horizontal]);
        // An unknown class name gives -1 instead of throwing.
        assertEquals(-1, table.getTypeFromName("com.example.Unknown"));
        // The layout array has one entry per type, so every type from 0 to getTotalCount minus one
        // can index it.
        assertEquals(table.getTotalCount(), table.getListResourceIds().length);
    }
}
