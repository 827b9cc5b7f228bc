package com.telroren.pimenton.channel.core.S

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.headlinesbean.CurrentHeadLinesBean

/**
 * Delegates to getHeadLine, whose name differs from this function's; the result is returned
 * directly.
 */
internal suspend fun getCurrentHeadlinesContinuation(): CurrentHeadLinesBean {
    return HttpApiProvider.get().getHeadLine()
}
