/*
 * Holds a parameter map and, when invoked as a suspend function, forwards it to the HTTP API's
 * findCanDeliverUsers.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.FindCanDeliverUsersResponse

/**
 * 查询可派发用户
 */
class FindCanDeliverUsersCall(private val map: Map<String, Any>) {

    suspend operator fun invoke(): FindCanDeliverUsersResponse =
        HttpApiProvider.get()
            .findCanDeliverUsers(map)
}
