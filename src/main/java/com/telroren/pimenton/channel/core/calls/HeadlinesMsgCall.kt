/*
 * Forwards the map to getHeadlinesMsg and returns its HeadlinesConfigBean; errors propagate to the
 * caller.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.headlinesbean.HeadlinesConfigBean

suspend fun headlinesMsgCall(map:Map<String,Any>): HeadlinesConfigBean{
    return HttpApiProvider.get().getHeadlinesMsg(map)
}
