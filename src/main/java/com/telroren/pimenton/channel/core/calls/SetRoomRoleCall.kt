/*
 * Passes the parameter map, which may hold null values, to HTTP setRoomRole and returns its
 * nullable string.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider

/**
 * - 设置房间角色
 */

suspend fun SetRoomRoleCall(paramsHashMap: Map<String, Any?>): String? {
    return HttpApiProvider.get().setRoomRole(paramsHashMap)
}
