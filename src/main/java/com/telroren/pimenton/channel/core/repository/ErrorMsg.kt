package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.mvvm.mvvm.ApiResult

/**
 * The status RoomRepository pairs with a result (BaseRepository.requestWithError's): code 200 on
 * success, else the server's code and message, or -1.
 */
typealias ErrorMsg = ApiResult.Status
