/*
 * Suspending wrapper that passes the parameter map unchanged to partyTopicList and returns its
 * PartyTopicListBean.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.voiceBean.PartyTopicListBean

suspend fun PartyTopicListRequest(map:Map<String, Any>): PartyTopicListBean {
    return HttpApiProvider.get().partyTopicList(map)
}
