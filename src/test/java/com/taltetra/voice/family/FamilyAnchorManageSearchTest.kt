/*
 * Drives the anchor search screen against a local HTTP backend. Two anchors are signed in, one is
 * found by its ID, its contract is ended through the confirm popup, and the test waits until the
 * list shows only the empty-state row. Before each test, the app's URL setting is pointed at the
 * port from Backend.start(), so the activity's requests reach that backend. Results come in off
 * the main thread, so waitFor idles the main looper and sleeps in turns until its condition holds.
 */
package com.taltetra.voice.family

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltetra.voice.family.databinding.FamilyCancelPopBinding
import com.taltetra.voice.family.view.activity.FamilyAnchorManageSearchActivity
import com.telroren.pimenton.backend.Backend
import com.telroren.pimenton.http.AppConstants
import com.telroren.pimenton.ui.pop.BasePop
import com.telroren.wtp.utils.SharedPrefs
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FamilyAnchorManageSearchTest {

    private val base = "http://127.0.0.1:${Backend.start()}/"

    @Before
    fun pointAtBackend() {
        SharedPrefs.getInstance(RuntimeEnvironment.getApplication()).putString(AppConstants.urlConfig, base)
    }

    /**
     * Posts a JSON body to the addSign endpoint and blocks until the answer comes; online is
     * written as a bare JSON boolean, the IDs as strings.
     */
    private fun sign(userId: String, roomId: String, online: Boolean) {
        OkHttpClient().newCall(Request.Builder().url(base + "base/clan/addSign")
            .post("{\"userId\":\"$userId\",\"roomId\":\"$roomId\",\"online\":$online}".toRequestBody("application/json".toMediaType()))
            .build()).execute().close()
    }

    private fun waitFor(what: String, check: () -> Boolean) {
        // Gives up after 10 seconds, when check throws an IllegalStateException naming what it
        // waited for; each round idles the looper and sleeps 20 ms.
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Reads each laid-out row's tvName, or the row itself as a TextView when it has none, which is
     * how the empty-state row is read.
     */
    private fun rows(list: RecyclerView): List<String> = (0 until list.childCount).map {
        val row = list.getChildAt(it)
        (row.findViewById<TextView>(R.id.tvName) ?: row as TextView).text.toString()
    }

    @Test
    fun searchedAnchorIsListedAndEndingItsContractEmptiesTheList() {
        sign("70011", "room-70011", true)
        sign("70012", "room-70012", false)
        val activity = Robolectric.buildActivity(FamilyAnchorManageSearchActivity::class.java).setup().get()
        val list = activity.binding.recyclerView
        // The list needs a size before it lays out any rows.
        list.layout(0, 0, 480, 800)

        activity.binding.searchEdit.setText("70012")
        waitFor("the search result") { activity.adapter.itemCount == 1 }
        // Measuring and laying out again makes the list bind rows for the new result.
        list.measure(0, 0); list.layout(0, 0, 480, 800)
        assertEquals(listOf("70012"), rows(list))

        // The row's cancel button opens the popup, and idling lets its fragment be added.
        list.getChildAt(0).findViewById<TextView>(R.id.tvCancel)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        @Suppress("UNCHECKED_CAST")
        val pop = activity.supportFragmentManager.fragments.single { it is BasePop<*> } as BasePop<FamilyCancelPopBinding>
        pop.binding!!.tvCancel.performClick()

        val empty = activity.getString(R.string.family_data_empty)
        waitFor("the list without the anchor") {
            list.measure(0, 0); list.layout(0, 0, 480, 800)
            // With itemCount 0 the list still shows one row, the empty text, so the test checks
            // both the adapter and the rows.
            activity.adapter.itemCount == 0 && rows(list) == listOf(empty)
        }
    }
}
