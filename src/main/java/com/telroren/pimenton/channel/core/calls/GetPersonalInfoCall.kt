/*
 * Suspend wrapper that passes the stored map to the HTTP API's getPersonalInfo and returns its
 * response object.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.httpresbean.PersonnalInfoResponse

/**
 * 查询个人信息
 */
class GetPersonalInfoCall(private val map: Map<String, Any>) {

    suspend operator fun invoke(): PersonnalInfoResponse = HttpApiProvider.get().getPersonalInfo(map)
}
