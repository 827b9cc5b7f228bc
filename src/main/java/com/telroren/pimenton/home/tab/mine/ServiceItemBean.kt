package com.telroren.pimenton.home.tab.mine

import androidx.annotation.DrawableRes

/** One entry of the mine tab's service grid: title, icon (also its identity) and red dot. */
class ServiceItemBean @JvmOverloads constructor(
    val title: String,
    @DrawableRes val iconResId: Int,
    val red: Boolean = false
)
