/*
 * Configures a banner carousel from data-binding attributes. Each page's image is loaded from the
 * `HomeBanner` url through `ImageLoader`. The offscreen page limit and corner rounding fall back
 * to defaults when unset. A tapped banner triggers a native jump built from its `type` and `jump`
 * fields. Any exception raised while configuring is logged and does not propagate.
 */
package com.solvobex.voice.listframe.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telroren.pimenton.oldbean.HomeBanner
import com.telroren.pimenton.oldlib.manager.JumpCommonManager
import com.telroren.pimenton.ui.image.ImageLoader
import com.telroren.pimenton.utils.BaseApp
import com.telroren.wtp.log.LoggerFacade
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * With `requireAll` false, the adapter also runs when only some attributes are bound; the unbound
 * ones arrive as null.
 */
@BindingAdapter(value = ["set_banner_adapter", "set_banner_page_limit", "set_banner_round"], requireAll = false)
fun setBannerSetting(banner: Banner<HomeBanner, BannerAdapter<HomeBanner, out RecyclerView.ViewHolder>>?, bannerBean: List<HomeBanner?>?, limit: Int?, round: Float?) {
    try {
        // A fresh image adapter wrapping the given list is installed on every rebind.
        banner?.setAdapter(object : BannerImageAdapter<HomeBanner>(bannerBean) {
            override fun onBindView(holder: BannerImageHolder, data: HomeBanner, position: Int, size: Int) {
                ImageLoader.loadBannerImage(banner.context, data.url, holder.imageView)
            }
        })
        banner?.let {
            // Without a bound limit, three pages on each side stay attached to the ViewPager2.
            it.viewPager2.offscreenPageLimit = limit ?: 3
            // With no bound radius, the rounding falls back to 1.4f * 10 = 14f.
            it.setBannerRound(round ?: (1.4f * 10))
            it.setOnBannerListener { data, position ->
                it.adapter.getRealData(position)
                // Navigation runs from the top activity on the app's stack, not the banner's own
                // context.
                JumpCommonManager.nativeJump(BaseApp.activityStack.topContext, data.type, data.jump)
            }
        }
    } catch (e: Exception) {
        // Errors are logged under the adapter's name instead of crashing the binding pass.
        LoggerFacade.logErrorException("setBannerSetting", e)
    }
}
