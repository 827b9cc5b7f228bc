/*
 * Each invoke looks up the HTTP API provider and sends the stored map to marryConf.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.MarryInfoResponse

/**
 * 查询结婚配置
 */
class MarryConfCall(private val map: Map<String, Any>) {

    suspend operator fun invoke(): MarryInfoResponse = HttpApiProvider.get().marryConf(map)
}
