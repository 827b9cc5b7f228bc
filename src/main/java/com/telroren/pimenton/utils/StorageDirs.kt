package com.telroren.pimenton.utils

import java.io.File

/**
 * Root folder of the app's own files (logs, crash files, SDK logs): the app-specific external
 * files directory, or the internal files directory when no external storage is mounted.
 */
object StorageDirs {

    val rootDir: File
        get() = BaseApp.application.getExternalFilesDir(null) ?: BaseApp.application.filesDir
}
