/*
 * Takes no parameters: calls appInitDiscover on HttpApiProvider and returns the resulting
 * DiscoverInitBean.DataBean unchanged.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.homeBean.DiscoverInitBean

suspend fun appInitDiscoverCall(): DiscoverInitBean.DataBean {
    return HttpApiProvider.get().appInitDiscover()
}
