/*
 * Fetches the current headlines without arguments; any request failure reaches the calling
 * coroutine uncaught.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.headlinesbean.CurrentHeadLinesBean

/**
 * The result is returned directly.
 */
internal suspend fun getCurrentHeadlinesCall(): CurrentHeadLinesBean {
    return HttpApiProvider.get().getCurrentHeadlines()
}
