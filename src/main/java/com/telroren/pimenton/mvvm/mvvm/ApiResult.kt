package com.telroren.pimenton.mvvm.mvvm

/**
 * The outcome of a backend call: its data, or the status the server answered with.
 */
sealed class ApiResult<out T> {

    data class Success<out T>(val data: T) : ApiResult<T>()

    data class Status(val code: Int, val msg: String? = null) : ApiResult<Nothing>()
}
