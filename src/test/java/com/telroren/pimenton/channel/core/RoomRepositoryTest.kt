/*
 * Runs RoomRepository suspend calls against the local backend. An advance notice is stored and
 * read back, each time with status 200, and card prices are filtered by channel. The price test
 * seeds three price entries straight over HTTP before asking the repository.
 */
package com.telroren.pimenton.channel.core

import com.telroren.pimenton.backend.Backend
import com.telroren.pimenton.channel.core.repository.RoomRepository
import com.telroren.pimenton.http.AppConstants
import com.telroren.wtp.utils.SharedPrefs
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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

    private val base = "http://127.0.0.1:${Backend.start()}/"

    @Before
    fun pointAtBackend() {
        SharedPrefs.getInstance(RuntimeEnvironment.getApplication()).putString(AppConstants.urlConfig, base)
    }

    @Test
    fun roomNoticeSetForLaterIsReadBackWithItsStatus() = runBlocking {
        val repository = RoomRepository()
        // Each call returns a pair of a nullable body and a status whose code is checked, hence
        // the !! on the body.
        val (stored, status) = repository.setAdvanceNotice(mapOf("roomId" to "r3", "notice" to "party at 8"))
        assertTrue(stored!!.contains("party at 8"))
        assertEquals(200, status.code)

        // The read uses only the room id the notice was stored under.
        val (notice, readStatus) = repository.getAdvanceNotice(mapOf("roomId" to "r3"))
        assertNotNull(notice)
        assertEquals(200, readStatus.code)
    }

    @Test
    fun cardPricesAreAskedForTheGivenChannel() = runBlocking {
        // Seeds two entries on channel 2 and one on channel 3, all with currencyType 1.
        for (channel in listOf(2, 2, 3)) {
            OkHttpClient().newCall(Request.Builder().url(base + "base/wallet/addGuGuCardPrice")
                .post("{\"currencyType\":1,\"channel\":$channel}".toRequestBody("application/json".toMediaType()))
                .build()).execute().close()
        }

        // getGuGuCardPrice is called with 1 and 3, matching the seeded currencyType and the single
        // channel-3 entry, so exactly one price comes back.
        assertEquals(1, RoomRepository().getGuGuCardPrice(1, 3)!!.size)
    }
}
