/*
 * Builds the UserInfoApi proxy from HttpManager's Retrofit once, on first access, and kthe lazy
 * delegate synchronizes that first access.
 */
package com.telroren.pimenton.userinfo.api2

import com.telroren.pimenton.http.HttpManager

val api by lazy {
    HttpManager.retrofit().create(UserInfoApi::class.java)
}
