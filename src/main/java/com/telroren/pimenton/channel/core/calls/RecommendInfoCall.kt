/*
 * Fetches the exit recommendation list for one room id.
 */
package com.telroren.pimenton.channel.core.calls

import androidx.collection.arrayMapOf
import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.ExitRecommendInfo

internal class RecommendInfoCall(private val roomId: String) {
    /**
     * Builds a fresh one-entry ArrayMap keyed "roomId" on every invoke for getRecommendInfo.
     */
    suspend operator fun invoke(): List<ExitRecommendInfo> = HttpApiProvider.get().getRecommendInfo(arrayMapOf("roomId" to roomId))
}
