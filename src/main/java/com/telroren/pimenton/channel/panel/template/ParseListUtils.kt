/*
 * Turns nullable lists of protocol records (couples, love-rank gift records and room templates)
 * into LineItem lists for the list framework. Each parse method walks its input in order and
 * builds a fresh ViewObject for every record. It fills that object's image, text, visibility and
 * background fields, then wraps it with LineItemBuilder together with the matching component class
 * and event. A null input list gives an empty list. The object keeps no state, so calls can come
 * in any order.
 */
package com.telroren.pimenton.channel.panel.template

import android.os.Parcelable
import android.view.View
import com.telroren.listframe.component.BaseLineEvent
import com.telroren.listframe.component.LineItem
import com.telroren.listframe.component.LineItemBuilder
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.core.component.CoupleListComponent
import com.telroren.pimenton.channel.core.component.GameTemplateComponent
import com.telroren.pimenton.channel.core.component.NormalTemplateComponent
import com.telroren.pimenton.channel.core.component.RealLoveComponent
import com.telroren.pimenton.channel.core.component.SecondaryTemplateComponent
import com.telroren.pimenton.mvvm.utils.formatTime
import com.telroren.pimenton.oldlib.utils.formatNumber
import com.telroren.pimenton.protocol.idl.RoomTemplate
import com.telroren.pimenton.protocol.idl.room.marry.Couple
import com.telroren.pimenton.protocol.idl.room.marry.LoveRankGiftRec

object ParseListUtils {

    /**
     * Builds one CoupleListComponent item per couple, in input order. vo.source keeps the Couple
     * record itself on the view object.
     */
    fun parseCoupleListLineItem(
        couples: List<Couple>?,
        event: CoupleListComponent.Event
    ): List<LineItem<out Parcelable?, out BaseLineEvent?>> = ArrayList<LineItem<out Parcelable?, out BaseLineEvent?>>().apply {
        couples?.forEach { couple ->
            val vo = CoupleListComponent.ViewObject()
            // Both branches write the container background and the showHeart background, text and
            // text color. When couple.show is true this delegates to parseCoupleVoShow; otherwise
            // it applies the active background, the gradient button and black text.
            if (couple.show) {
                parseCoupleVoShow(vo)
            } else {
                vo.container.background = R.drawable.shape_couple_list_active_bg
                vo.showHeart.background = R.drawable.shape_gradient_common_button
                vo.showHeart.text = "展示"
                vo.showHeart.textColor = R.color.common_black_text_color
            }
            // A gender value of exactly 1 selects oval_solid_36b5ba_common, and any other value,
            // including 0, selects oval_solid_f55a9d_common. The right user below follows the same
            // rule.
            if (couple.leftUser.gender == 1) {
                vo.leftNum.background = R.drawable.oval_solid_36b5ba_common
            } else {
                vo.leftNum.background = R.drawable.oval_solid_f55a9d_common
            }
            if (couple.rightUser.gender == 1) {
                vo.rightNum.background = R.drawable.oval_solid_36b5ba_common
            } else {
                vo.rightNum.background = R.drawable.oval_solid_f55a9d_common
            }
            vo.leftAvatar.imageUrl = couple.leftUser.userAvatar
            vo.leftNum.text = couple.leftUser.micIdx
            // The badge text is assigned even when hidden. For example, micIdx "" gives GONE and
            // "3" gives VISIBLE with text "3".
            vo.leftNum.visibility = if (couple.leftUser.micIdx.isEmpty()) View.GONE else View.VISIBLE
            vo.leftLabel.text = couple.leftUser.userName
            vo.leftFrame.imageUrl = couple.leftUser.headFrame
            vo.rightAvatar.imageUrl = couple.rightUser.userAvatar
            vo.rightNum.text = couple.rightUser.micIdx
            vo.rightNum.visibility = if (couple.rightUser.micIdx.isEmpty()) View.GONE else View.VISIBLE
            vo.rightLabel.text = couple.rightUser.userName
            vo.rightFrame.imageUrl = couple.rightUser.headFrame
            // The love value is formatted through formatNumber(false) rather than shown raw.
            vo.coupleLove.text = couple.loveValue.formatNumber(false)
            vo.source = couple
            val lineItem = LineItemBuilder()
                .component(CoupleListComponent::class.java)
                .viewObject(vo)
                .event(event)
                .build()
            add(lineItem)
        }
    }

    /**
     * Builds one RealLoveComponent item per gift record, sharing the caller's event. Unlike the
     * couple and template parsers, it sets no source on the view object.
     */
    fun parseRealLoveListLineItem(
        loveRankList: List<LoveRankGiftRec>?,
        event: RealLoveComponent.Event
    ): List<LineItem<out Parcelable?, out BaseLineEvent?>> {
        return ArrayList<LineItem<out Parcelable?, out BaseLineEvent?>>().apply {
            loveRankList?.forEach {
                val vo = RealLoveComponent.ViewObject()
                vo.sendAvatar.imageUrl = it.sendUserInfo.avatarUrl
                vo.acceptAvatar.imageUrl = it.acceptUserInfo.avatarUrl
                vo.giftIcon.imageUrl = it.giftIcon
                vo.giftTime.text = it.sendTime.formatTime()
                vo.sendIcon.imageUrl = it.sendUserInfo.smallIcon
                // The icon URL is always assigned, but the view is shown only when
                // sendUserInfo.smallIcon is non-empty. The accept icon below uses charmSmallIcon
                // in the same way.
                vo.sendIcon.visibility = if (it.sendUserInfo.smallIcon.isEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                vo.acceptIcon.imageUrl = it.acceptUserInfo.charmSmallIcon
                vo.acceptIcon.visibility =
                    if (it.acceptUserInfo.charmSmallIcon.isEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                // Prefixes the count with "x", so a giftCount of 5 renders as "x5".
                vo.giftText.text = "x${it.giftCount}"
                vo.sendName.text = it.sendUserInfo.userName
                vo.acceptName.text = it.acceptUserInfo.userName
                val lineItem = LineItemBuilder()
                    .component(RealLoveComponent::class.java)
                    .viewObject(vo)
                    .event(event)
                    .build()
                add(lineItem)
            }
        }
    }

    /**
     * Builds one NormalTemplateComponent item per template and keeps the RoomTemplate in
     * vo.source.
     */
    fun parseNormalTemplate(
        roomTemplates: List<RoomTemplate>?,
        event: NormalTemplateComponent.Event
    ): List<LineItem<out Parcelable?, out BaseLineEvent?>> = ArrayList<LineItem<out Parcelable?, out BaseLineEvent?>>().apply {
        roomTemplates?.forEach { template ->
            val vo = NormalTemplateComponent.ViewObject()
            vo.icon.imageUrl = template.icon
            vo.container.background = R.color.transparent
            vo.name.text = template.name
            // The icon receives both the template URL and a transparent drawable resource, with
            // the resource assigned after the URL.
            vo.icon.imageResource = R.drawable.wl_transparent
            // The badge is visible only when template.available is false, and gone when it is
            // true.
            vo.availableBadge.visibility = if (template.available) View.GONE else View.VISIBLE
            // Always GONE for every item built here, whatever the template holds.
            vo.hiddenLabel.visibility = View.GONE
            vo.source = template
            val lineItem = LineItemBuilder()
                .component(NormalTemplateComponent::class.java)
                .viewObject(vo)
                .event(event)
                .build()
            add(lineItem)
        }
    }

    /**
     * Takes no event parameter and instead attaches a new SecondaryTemplateComponent.Event to each
     * item.
     */
    fun parseSecondaryTemplate(roomTemplates: List<RoomTemplate>?
    ): List<LineItem<out Parcelable?, out BaseLineEvent?>> = ArrayList<LineItem<out Parcelable?, out BaseLineEvent?>>().apply {
        roomTemplates?.forEach { template ->
            val vo = SecondaryTemplateComponent.ViewObject()
            vo.icon.imageUrl = template.icon
            vo.icon.imageResource = R.drawable.wl_transparent
            vo.container.background = R.color.transparent
            vo.name.text = template.name
            vo.loveValue.text = template.loveValue.toString()
            // The text is set even when hidden. For example, loveValue 120 shows "120", while
            // loveValue 0 sets the text "0" but leaves it GONE.
            vo.loveValue.visibility = if (template.loveValue != 0L) View.VISIBLE else View.GONE
            vo.source = template
            val lineItem = LineItemBuilder()
                .component(SecondaryTemplateComponent::class.java)
                .viewObject(vo)
                .event(SecondaryTemplateComponent.Event())
                .build()
            add(lineItem)
        }
    }

    /**
     * Mirrors parseNormalTemplate for GameTemplateComponent, writing to the game view object's
     * cover, root and name params.
     */
    fun parseGameTemplate(
        roomTemplates: List<RoomTemplate>?,
        event: GameTemplateComponent.Event
    ): List<LineItem<out Parcelable?, out BaseLineEvent?>> = ArrayList<LineItem<out Parcelable?, out BaseLineEvent?>>().apply {
        roomTemplates?.forEach { template ->
            val vo = GameTemplateComponent.ViewObject()
            vo.coverParams.imageUrl = template.icon
            vo.rootParams.background = R.color.transparent
            vo.coverParams.imageResource = R.drawable.wl_transparent
            vo.gameNameParams.text = template.name
            // Follows the same availability rule as the normal template: shown only when
            // template.available is false.
            vo.unavailableParams.visibility = if (template.available) View.GONE else View.VISIBLE
            vo.source = template
            val lineItem = LineItemBuilder()
                .component(GameTemplateComponent::class.java)
                .viewObject(vo)
                .event(event)
                .build()
            add(lineItem)
        }
    }

    // Styles a couple item as already shown.
    fun parseCoupleVoShow(coupleVo: CoupleListComponent.ViewObject) {
        // Writes the same four fields as the not-shown branch in parseCoupleListLineItem, so
        // either path fully sets the couple's button and background styling.
        coupleVo.container.background = R.drawable.shape_couple_list_unactive_bg
        coupleVo.showHeart.background = R.drawable.rect_solid_1a2233_angle16
        coupleVo.showHeart.text = "已展示"
        coupleVo.showHeart.textColor = R.color.common_white_50_text_color
    }
}
