/*
 * Suspends while passing the map to the provider's getMicListSize, returning its
 * AskMicSizeBean.DataBean as is.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.AskMicSizeBean

suspend fun getMicListSize(map: Map<String, Any>): AskMicSizeBean.DataBean = HttpApiProvider.get().getMicListSize(map)
