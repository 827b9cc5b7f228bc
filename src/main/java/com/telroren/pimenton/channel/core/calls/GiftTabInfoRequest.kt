/*
 * Takes no input; suspends on the provider's giftTabInfo call and returns its result, looking the
 * provider up on each call.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.httpresbean.CommonGiftTabInfo

internal suspend fun giftTabInfoRequest():CommonGiftTabInfo =
    HttpApiProvider.get().giftTabInfo()
