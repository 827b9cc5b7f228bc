/*
 * Suspending wrapper that passes the parameter map unchanged to currentTopicList and returns its
 * PartyTopicBean.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.voiceBean.PartyTopicBean

suspend fun CurrentTopicListRequest(map: Map<String, Any>):PartyTopicBean{
        return HttpApiProvider.get().currentTopicList(map)
}
