/*
 * Checks room state that the backend keeps between calls: the mic queue and seats, presence for
 * the heartbeat and follow status. Signing in only writes a user id through SpHelper, so switching
 * that id between calls lets one test act as several users, such as a queued user and then the
 * host.
 */
package com.telroren.pimenton.channel.core

import com.telroren.pimenton.backend.Backend
import com.telroren.pimenton.channel.core.api.RoomApi
import com.telroren.pimenton.channel.core.repository.RoomRepository
import com.telroren.pimenton.http.AppConstants
import com.telroren.pimenton.userinfo.api.UserInfoKeys
import com.telroren.pimenton.utils.SpHelper
import com.telroren.wtp.utils.SharedPrefs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The room calls change what the backend keeps, and later calls read it back. */
@RunWith(RobolectricTestRunner::class)
class RoomStateTest {

    @Before
    fun pointAtBackend() {
        SharedPrefs.getInstance(RuntimeEnvironment.getApplication())
            .putString(AppConstants.urlConfig, "http://127.0.0.1:${Backend.start()}/")
        // The token is reset to empty before each test, so only the user id changes who is signed
        // in.
        SpHelper.putString(UserInfoKeys.TOKEN, "")
    }

    private fun signIn(userId: String) = SpHelper.putString(UserInfoKeys.USER_ID, userId)

    @Test
    fun aQueuedUserTakenUpByTheHostLeavesTheQueueForHisSeat() = runBlocking {
        val repository = RoomRepository()
        signIn("40001")
        // Signed in as 40001, the user asks to go up and is then the only one in the queue.
        repository.upAskList(mapOf("roomId" to "r-mic"))
        assertEquals(listOf("40001"), repository.getMicQueueList(mapOf("roomId" to "r-mic"))!!.map { it.userId })

        signIn("40000")
        // Signed in as 40000, the host puts 40001 on mic 3. The queue then empties, and index 3 of
        // the seat list holds that user.
        repository.baoMic(hashMapOf("roomId" to "r-mic", "userId" to "40001", "micId" to 3))
        assertTrue(repository.getMicQueueList(mapOf("roomId" to "r-mic"))!!.isEmpty())
        assertEquals("40001", repository.getVoiUserList("r-mic").first!![3].userId)

        // After fallMic no seat holds 40001 any more.
        repository.fallMic(hashMapOf("roomId" to "r-mic", "userId" to "40001"))
        assertTrue(repository.getVoiUserList("r-mic").first!!.none { it.userId == "40001" })
    }

    @Test
    fun onlyAUserWhoEnteredTheRoomIsStillInItForTheHeartbeat() {
        signIn("40002")
        val room = mapOf<String, Any?>("roomId" to "r-beat")
        // blockingFirst waits for each observable's first value. Before entering, the heartbeat
        // check says the user is not in the room, and after enterVoiceRoom it says they are.
        assertFalse(RoomApi.get().checkHeartbeatLink(room).blockingFirst().isInRoom)
        RoomApi.get().enterVoiceRoom(room).blockingFirst()
        assertTrue(RoomApi.get().checkHeartbeatLink(room).blockingFirst().isInRoom)
    }

    @Test
    fun followingBackMakesItMutualAndUnfollowingLeavesItOneWay() = runBlocking {
        val repository = RoomRepository()
        signIn("40003")
        // A one-way follow gives status 1 and a follow back gives 3. When the first user then
        // unfollows, the status is 4.
        assertEquals(1, repository.follow("40004")!!.status)
        signIn("40004")
        assertEquals(3, repository.follow("40003")!!.status)
        signIn("40003")
        assertEquals(4, repository.unfollow("40004")!!.status)
    }
}
