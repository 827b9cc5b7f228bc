/*
 * Forwards the map to the API's hatoperate method and returns its HatOperateRessopnse unchanged.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.HatOperateRessopnse

suspend fun hatOperateCall(map:Map<String,Any>):HatOperateRessopnse{
    return HttpApiProvider.get().hatoperate(map)
}
