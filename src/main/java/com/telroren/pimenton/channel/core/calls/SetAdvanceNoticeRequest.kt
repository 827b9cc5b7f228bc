/*
 * Passes the map unchanged to the provider's setAdvanceNotice call and returns the string it
 * yields.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider

internal suspend fun setAdvanceNoticeRequest(map:Map<String,Any>):String =
    HttpApiProvider.get().setAdvanceNotice(map)
