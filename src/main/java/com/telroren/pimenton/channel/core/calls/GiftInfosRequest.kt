/*
 * Hands the map directly to the provider's getGiftInfos call, suspending until its gift list bean
 * returns.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.VcGiftInfoBean

internal suspend fun giftInfosRequest(map:Map<String,Any>):VcGiftInfoBean.GiftListBean =
    HttpApiProvider.get().getGiftInfos(map)
