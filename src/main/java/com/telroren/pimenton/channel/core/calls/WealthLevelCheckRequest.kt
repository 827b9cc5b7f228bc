/*
 * Module-internal suspending wrapper that passes the level integer straight to wealthLevelCheck.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider

internal suspend fun WealthLevelCheckRequest(level: Int) =
    HttpApiProvider.get().wealthLevelCheck(level)
