package com.telroren.pimenton.http

import com.telroren.pimenton.http.inteceptor.HeaderInterceptor
import com.telroren.pimenton.http.json.ApiResponseConverterFactory
import com.telroren.pimenton.http.json.SafeDeserializer
import com.telroren.pimenton.utils.config.AppConfig
import com.telroren.wtp.util.AppContextHolder
import com.telroren.wtp.utils.SharedPrefs
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The app's one Retrofit, on the backend chosen by the environment: the base URL stored under
 * the preference AppConstants.urlConfig ("urlConfig", set for a chosen or local server) when there
 * is one, else AppConfig's config URL for the current environment (url_config_online / _pre_prod /
 * _test by the stored env_var_key). It is built on first use and keeps that base URL for the
 * process, like AppConfig's own fields.
 * Kotlin calls HttpManager.getRetrofit(), Java HttpManager.Companion.getRetrofit() or
 * HttpManager.INSTANCE.getRetrofit().
 */
class HttpManager private constructor() {

    fun getRetrofit(): Retrofit = Companion.getRetrofit()

    companion object {

        @JvmField
        val INSTANCE = HttpManager()

        private val shared: Retrofit by lazy {
            val client = OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(HeaderInterceptor())
                .build()
            Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(client)
                .addConverterFactory(ApiResponseConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(SafeDeserializer.gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        }

        private fun baseUrl(): String {
            val chosen = SharedPrefs.getInstance(AppContextHolder.getContext()).getString(AppConstants.urlConfig, "")
            return if (chosen.isNullOrEmpty()) AppConfig.getConfigUrl() else chosen
        }

        fun getRetrofit(): Retrofit = shared

        fun retrofit(): Retrofit = shared
    }
}
