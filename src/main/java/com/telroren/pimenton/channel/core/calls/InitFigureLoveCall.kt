/*
 * Suspends while forwarding the map untouched to the provider's initFigureLove and returning its
 * FigureloveResponse unchanged.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.voiceBean.FigureloveResponse

suspend fun initFigureLove(map: Map<String, Any>): FigureloveResponse = HttpApiProvider.get().initFigureLove(map)
