package com.telroren.pimenton.utils

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.io.File

/**
 * The app's preferences store (DataStore, one file in the app's files directory), read in place.
 */
object PreferenceUtils {

    private val store: DataStore<Preferences> by lazy {
        PreferenceDataStoreFactory.create(produceFile = {
            File(BaseApp.application.filesDir, "datastore/pimenton.preferences_pb")
        })
    }

    /** The stored string, or [default] when the key has none. */
    fun getString(key: Preferences.Key<String>, default: String): String =
        runBlocking { store.data.first()[key] ?: default }

    /** The stored value, or [default] when the key has none. */
    fun <T> get(key: Preferences.Key<T>, default: T): T =
        runBlocking { store.data.first()[key] ?: default }

    fun <T> put(key: Preferences.Key<T>, value: T) {
        runBlocking { store.edit { it[key] = value } }
    }
}
