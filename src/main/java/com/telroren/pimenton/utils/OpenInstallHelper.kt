/*
 * Wraps the OpenInstall SDK. getInstallParams returns cached install data, or starts one SDK fetch
 * and returns an empty string meanwhile. Fetches run only after init, one at a time. They stop for
 * good after a success or after an error that says not to retry. Wake-up intents go through the
 * shared adapter, which overwrites the cached data with the wake-up payload.
 */
package com.telroren.pimenton.utils

import android.content.Context
import android.content.Intent
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.model.AppData
import com.fm.openinstall.model.Error
import com.fm.openinstall.listener.AppWakeUpAdapter
import com.telroren.wtp.log.LoggerFacade

object OpenInstallHelper {
    private const val TAG = "OpenInstallHelper"
    /**
     * Null means not yet fetched; a non-null value, even an empty one, is returned as is and
     * starts no further fetch.
     */
    @Volatile private var mInstallParams: String? = null
    @Volatile private var mIsFetching = false
    @Volatile private var mHasSDKInit = false
    @Volatile private var mShouldRetryFromSDK = true

    @JvmStatic
    fun getInstallParams(): String {
        val installParams = mInstallParams
        if (installParams != null) {
            return installParams
        }
        getInstallParamsAsync()
        return ""
    }

    private fun onInstallParamsCallback(appData: AppData?, error: Error?) {
        // Cleared first so that, after a failed result, the next getInstallParams can start
        // another fetch if retry is still allowed.
        mIsFetching = false
        LoggerFacade.logVerboseObject(TAG, "get install params from sdk callback, appData = $appData, error = $error")
        when {
            appData != null -> {
                mInstallParams = appData.data
                mShouldRetryFromSDK = false
                LoggerFacade.logVerboseObject(TAG, "get install params from sdk success.")
            }
            else -> {
                // With neither data nor error the retry flag is left as it was.
                if (error != null) {
                    // The retry flag follows error.shouldRetry(); false blocks every later request.
                    mShouldRetryFromSDK = error.shouldRetry()
                }
                LoggerFacade.logErrorMessage(TAG, "get install params from sdk failed.")
            }
        }
    }

    @JvmStatic
    private fun getInstallParamsAsync() {
        // Example: before init, while a fetch is outstanding, or after a success, the call only
        // logs and returns.
        if (!mHasSDKInit || !mShouldRetryFromSDK || mIsFetching) {
            LoggerFacade.logVerboseObject(TAG, "get install params from sdk intercept, mHasSDKInit = $mHasSDKInit, mShouldRetryFromSDK = $mShouldRetryFromSDK, mIsFetching = $mIsFetching, installParams = $mInstallParams")
            return
        }
        LoggerFacade.logVerboseObject(TAG, "start get install params from sdk.")
        mIsFetching = true
        OpenInstall.getInstall { appData, error -> onInstallParamsCallback(appData, error) }
    }

    fun preInit(context: Context) {
        OpenInstall.preInit(context)
    }

    fun init(context: Context) {
        OpenInstall.init(context)
        // Set only after OpenInstall.init(context) returns, so no request runs before it.
        mHasSDKInit = true
    }

    fun wakeOnNewIntent(intent: Intent) {
        OpenInstall.getWakeUp(intent, wakeUpAdapter)
    }

    fun wakeUpOnCrate(intent: Intent) {
        OpenInstall.getWakeUp(intent, wakeUpAdapter)
    }

    /**
     * Any wake-up replaces mInstallParams with its data, including a value already fetched from
     * getInstall.
     */
    var wakeUpAdapter: AppWakeUpAdapter = object : AppWakeUpAdapter() {
        override fun onWakeUp(appData: AppData) {
            // 此处处理被拉启请求
            val wakeupData = "getWakeUp : wakeupData = $appData"
            appData.channel
            val data = appData.data
            mInstallParams = data
        }
    }
}
