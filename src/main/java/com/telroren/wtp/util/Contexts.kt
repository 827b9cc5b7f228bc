package com.telroren.wtp.util

import android.content.Context

/** The app's context, as installed in ServiceLocator. */
val CONTEXT: Context
    get() = ServiceLocator.contextProvider.context
