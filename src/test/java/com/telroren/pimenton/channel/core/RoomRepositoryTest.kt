package com.telroren.pimenton.channel.core

import com.telroren.pimenton.backend.Backend
import com.telroren.pimenton.channel.core.repository.RoomRepository
import com.telroren.pimenton.http.AppConstants
import com.telroren.wtp.utils.SharedPrefs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RoomRepositoryTest {

    @Before
    fun pointAtBackend() {
        SharedPrefs.getInstance(RuntimeEnvironment.getApplication())
            .putString(AppConstants.urlConfig, "http://127.0.0.1:${Backend.start()}/")
    }

    @Test
    fun roomNoticeSetForLaterIsReadBackWithItsStatus() = runBlocking {
        val repository = RoomRepository()
        val (stored, status) = repository.setAdvanceNotice(mapOf("roomId" to "r3", "notice" to "party at 8"))
        assertTrue(stored!!.contains("party at 8"))
        assertEquals(200, status.code)

        val (notice, readStatus) = repository.getAdvanceNotice(mapOf("roomId" to "r3"))
        assertNotNull(notice)
        assertEquals(200, readStatus.code)
    }
}
