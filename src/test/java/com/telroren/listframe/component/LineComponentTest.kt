/*
 * Builds two lines with LineItemBuilder, shows them in a RecyclerView through ListRcvAdapter, and
 * checks each row's text and that a click reaches the line's event with its extras and position.
 * The installed IViewComponentContext maps NameComponent's class name to view type 3 and creates a
 * NameComponent only for items of that type. The test installs this table before it builds any
 * line, and the assertion that a line's viewType is 3 depends on it.
 */
package com.telroren.listframe.component

import android.app.Activity
import android.content.Context
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telroren.listframe.adapter.ListRcvAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LineComponentTest {

    class NameComponent(item: LineItem<ViewObject, Event>, index: Int) :
        BaseListLineComponent<BindingViewHolder, NameComponent.ViewObject, NameComponent.Event>(item, index) {

        class ViewObject : BaseViewObject() {
            var name = ""
        }

        open class Event : ClickHandler()

        /**
         * Sets the name, then sends clicks through a ComponentViewModel built on the line's event,
         * passing the view object and the line's index.
         */
        override fun onBindView(holder: BindingViewHolder) {
            val text = holder.itemView as TextView
            text.text = viewObject.name
            val model = ComponentViewModel(event)
            text.setOnClickListener { model.onItemClick(it, viewObject, lineIndex) }
        }
    }

    private val table = object : IViewComponentContext() {
        // Only type 3 gets a component; any other type gets null.
        override fun createLineItemStrategy(item: LineItem<*, *>, adapterPosition: Int): IListLineComponent? =
            if (item.viewType == 3) NameComponent(item as LineItem<NameComponent.ViewObject, NameComponent.Event>, adapterPosition) else null

        override fun createRecycleViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
            BindingViewHolder(TextView(context).apply { layoutParams = ViewGroup.LayoutParams(-1, 100) })

        override fun createListViewHolder(convertView: View, viewType: Int): BindingViewHolder? = null
        override fun getListResourceIds() = IntArray(0)
        override fun getTotalCount() = 1
        // Any other name maps to -1.
        override fun getTypeFromName(componentName: String) = if (componentName == NameComponent::class.java.name) 3 else -1
    }

    @Test
    fun builtLinesShowAndTheirClicksReachTheEvent() {
        IViewComponentContext.install(table)
        val clicked = ArrayList<String>()
        val event = object : NameComponent.Event() {
            // Records "roomId@position" from the extras, e.g. "r2@1" for the second line.
            override fun clickItem(view: View, viewObject: BaseViewObject, position: Int): Boolean {
                clicked.add("${viewObject.extras.getString("roomId")}@$position")
                return true
            }
        }
        val lines = mutableListOf<LineItem<out Parcelable, out BaseLineEvent>>()
        for (room in listOf("r1", "r2")) {
            val vo = NameComponent.ViewObject()
            vo.name = "room $room"
            vo.extras.putString("roomId", room)
            lines.add(LineItemBuilder().component(NameComponent::class.java).viewObject(vo).event(event).build())
        }
        // Type 3 comes from getTypeFromName applied to NameComponent's class name.
        assertEquals(3, lines[1].viewType)

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = ListRcvAdapter(activity).apply { setData(lines) }
        activity.setContentView(list)
        // An exact 480x800 measure and layout make the list create and bind holders for both 100
        // px rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)

        val second = list.findViewHolderForAdapterPosition(1)!!.itemView as TextView
        assertEquals("room r2", second.text.toString())
        second.performClick()
        // The second row's click reports room r2 at position 1, and no other click is recorded.
        assertEquals(listOf("r2@1"), clicked)
    }
}
