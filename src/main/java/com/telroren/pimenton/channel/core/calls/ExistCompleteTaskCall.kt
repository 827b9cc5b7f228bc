/*
 * Forwards the map to existCompleteTask on HttpApiProvider and returns the ExistCompleteTask it
 * gives.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.ExistCompleteTask

suspend fun existCompleteTaskCall(map:Map<String,Any>):ExistCompleteTask{
    return HttpApiProvider.get().existCompleteTask(map)
}
