/*
 * Data-binding adapters that drive a LottieAnimationView from layout attributes. Two of them map a
 * visibility int to showing or hiding the view and to playing or cancelling its animation. The
 * third picks a looping asset bundle from a room status string. Each adapter returns at once when
 * UiUtils reports the view's context dead, and then leaves the view untouched.
 */
package com.solvobex.voice.listframe.binding

import android.view.View
import androidx.databinding.BindingAdapter
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.telroren.pimenton.ui.util.UiUtils

/**
 * Lottie View 显示隐藏
 */
@BindingAdapter("set_lottie_pay_visibility")
fun setLottieVisibility(view: LottieAnimationView, visibility: Int) {
    if (UiUtils.isContextDead(view.context)) {
        return
    }
    // Only GONE hides and cancels; every other value, INVISIBLE included, forces VISIBLE and
    // starts playback.
    if(visibility == View.GONE){
        view.visibility = View.GONE
        view.cancelAnimation()
    }else{
        view.visibility = View.VISIBLE
        view.playAnimation()
    }

}

/**
 * Lottie 播发 停止
 */
@BindingAdapter("set_lottie_pay")
fun setLottiePay(view: LottieAnimationView, visibility: Int) {
    if (UiUtils.isContextDead(view.context)) {
        return
    }
    // Only playback is touched here, never visibility, and values other than VISIBLE and GONE,
    // such as INVISIBLE, leave the animation as it is.
    when (visibility) {
        View.VISIBLE -> view.playAnimation()
        View.GONE -> view.cancelAnimation()
    }
}

/**
 * 房间列表 -- 获取房间类型
 *
 * 如果需要 加载其他动效，重新定制资源包
 */
@BindingAdapter("set_room_animation")
fun setRoomAnimation(view: LottieAnimationView, status: String?) {
    if (UiUtils.isContextDead(view.context)) {
        return
    }
    // The view is made visible before matching so that only the else branch, which also takes a
    // null status, hides it again. Each known status sets its image folder and JSON, loops forever
    // and plays.
    view.visibility = View.VISIBLE
    when (status) {
        /*PK 模式*/
        "2" -> {
            view.imageAssetsFolder = "pk/images"
            view.setAnimation("pk/pk.json")
            view.repeatCount = LottieDrawable.INFINITE
            view.playAnimation()
        }
        /*拍卖*/
        "3" -> {

            view.imageAssetsFolder = "auction/images"
            view.setAnimation("auction/auction.json")
            view.repeatCount = LottieDrawable.INFINITE
            view.playAnimation()
        }
        /*相亲*/
        "7" -> {
            view.imageAssetsFolder = "blind_date/images"
            view.setAnimation("blind_date/blind_date.json")
            view.repeatCount = LottieDrawable.INFINITE
            view.playAnimation()
        }
        "10" -> {
            view.imageAssetsFolder = "draw/images"
            view.setAnimation("draw/draw.json")
            view.repeatCount = LottieDrawable.INFINITE
            view.playAnimation()
        }
        else -> view.visibility = View.GONE
    }
}
