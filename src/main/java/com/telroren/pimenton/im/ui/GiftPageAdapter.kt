/*
 * Shows one page for each inner list of pages, and each page is a three-column RecyclerView of
 * GiftGridAdapter cells. Only the price view of a cell forwards taps to listener. Selection is
 * kept both in the beans' checked flag and in the selected reference. selectGift moves the flag
 * and redraws every grid that currently exists, so a gift checked on another page is cleared too.
 */
package com.telroren.pimenton.im.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telroren.pimenton.oldbean.VcGiftInfoBean.GiftListBean.ListBean

/**
 * The pages of the private-chat gift panel, a grid of gifts each. A tap on a gift goes to
 * listener; the selected gift is the one marked checked.
 */
class GiftPageAdapter(
    private val pages: List<List<ListBean>>,
    private val activity: Activity,
    private val listener: BaseQuickAdapter.OnItemChildClickListener
) : PagerAdapter() {
    /**
     * The gift whose checked flag is set; null until selectGift is first called.
     */
    private var selected: ListBean? = null
    /**
     * Adapters of the pages that currently exist, keyed by position. A page that is destroyed and
     * rebuilt reads the checked flags afresh instead of being notified.
     */
    private val grids = HashMap<Int, GiftGridAdapter>()

    fun getSelectedGift(): ListBean? = selected

    /**
     * Unchecking before checking keeps a repeat pick of the same gift checked: its flag goes
     * false, then true.
     */
    fun selectGift(gift: ListBean) {
        selected?.setChecked(false)
        gift.setChecked(true)
        selected = gift
        grids.values.forEach { it.notifyDataSetChanged() }
    }

    override fun getCount(): Int = pages.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val grid = RecyclerView(activity)
        grid.layoutManager = GridLayoutManager(activity, 3)
        val adapter = GiftGridAdapter(pages[position])
        adapter.setOnItemChildClickListener(listener)
        grid.adapter = adapter
        grids[position] = adapter
        container.addView(grid)
        return grid
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        grids.remove(position)
        container.removeView(obj as View)
    }

    class GiftGridAdapter(gifts: List<ListBean>) : BaseQuickAdapter<ListBean, BaseViewHolder>(R.layout.item_im_chat_gift, gifts) {
        override fun convert(helper: BaseViewHolder, item: ListBean) {
            helper.setText(R.id.tv_gift_price, item.price.toString())
            helper.itemView.isSelected = item.isChecked
            helper.addOnClickListener(R.id.tv_gift_price)
        }
    }
}
