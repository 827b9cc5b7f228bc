/*
 * Runs two room calls against the local backend inside runBlocking. One sets how users go up the
 * mics and the other reads a user's profile. The base URL is built once per test instance and
 * written to urlConfig before each test. The profile test first creates a user through the
 * backend's login endpoint and takes the userId from the raw JSON reply.
 */
package com.telroren.pimenton.channel.core

import com.telroren.pimenton.backend.Backend
import com.telroren.pimenton.channel.core.calls.GetPersonalInfoCall
import com.telroren.pimenton.channel.core.calls.setUpMicType
import com.telroren.pimenton.http.AppConstants
import com.telroren.wtp.utils.SharedPrefs
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RoomCallsTest {

    private val base = "http://127.0.0.1:${Backend.start()}/"

    @Before
    fun pointAtBackend() {
        SharedPrefs.getInstance(RuntimeEnvironment.getApplication()).putString(AppConstants.urlConfig, base)
    }

    @Test
    fun hostSetsHowUsersGoUpTheMics() = runBlocking {
        val stored = setUpMicType(mapOf("roomId" to "r1", "upMicType" to 2))
        // The stored string doubles as the assertion message, so a failure prints what came back.
        assertTrue(stored, stored.contains("\"upMicType\":2"))
    }

    @Test
    fun aUsersProfileIsReadInTheRoom() = runBlocking {
        val login = OkHttpClient().newCall(Request.Builder().url(base + "intf/userMgr/login")
            .post("{\"phone\":\"13900000042\",\"userName\":\"Tom\",\"city\":\"Lima\"}".toRequestBody("application/json".toMediaType()))
            .build()).execute().body!!.string()
        // The userId is matched as a quoted run of digits. If the login reply has another shape,
        // find returns null and !! throws.
        val userId = Regex("\"userId\":\"(\\d+)\"").find(login)!!.groupValues[1]

        // The call object is built with its params and then invoked as a function to get the
        // profile.
        val profile = GetPersonalInfoCall(mapOf("userId" to userId))()

        assertEquals("Tom", profile.userName)
        assertEquals("Lima", profile.city)
    }
}
