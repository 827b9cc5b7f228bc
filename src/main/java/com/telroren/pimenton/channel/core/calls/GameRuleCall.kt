/*
 * The map given at construction is passed as is to gameRule whenever the instance is invoked.
 */
package com.telroren.pimenton.channel.core.calls

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldbean.GameRuleResponse

/**
 * 获取游戏规则
 */
internal class GameRuleCall(private val map: Map<String, Any>) {
    suspend operator fun invoke(): GameRuleResponse = HttpApiProvider.get().gameRule(map)
}
