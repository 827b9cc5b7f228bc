/*
 * When the dialog is built, it fetches the room's mic queue and fills a plain text list with each
 * user's name, or the user id when the name is null. The beans stay in users at the same index, so
 * a tapped row maps back to its user. Picking a row sends the embrace request for seat micIndex,
 * and a status other than 200 shows the backend's message. The queue fetch runs in the dialog's
 * own scope, which is cancelled on destroy.
 */
package com.telroren.pimenton.channel.mic.pick.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.channel.core.repository.RoomRepository
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.mvvm.utils.showToast
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** Lists the users waiting in the room's mic queue; the one picked is embraced onto seat micIndex. */
class CommonPickMicDialog() : DialogFragment() {

    /** The seat goes in the arguments, so that a dialog the system recreates keeps it. */
    constructor(micIndex: Int) : this() {
        arguments = Bundle().apply { putInt("micIndex", micIndex) }
    }

    /**
     * This is read from the arguments on each access, and requireArguments throws when no
     * arguments were set.
     */
    private val micIndex: Int
        get() = requireArguments().getInt("micIndex")

    private val repository = RoomRepository()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val users = ArrayList<VoiceRoomMcInfoBean>()
    private lateinit var adapter: ArrayAdapter<String>

    /**
     * The empty string is used when the live module reports no current room.
     */
    private val roomId: String
        get() = ServiceCenter.getService(ILiveModuleService::class.java).roomId ?: ""

    fun showDialog(activity: FragmentActivity, manager: FragmentManager) {
        if (!activity.isFinishing) {
            show(manager, "CommonPickMicDialog")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, ArrayList<String>())
        scope.launch {
            // A null queue leaves the list empty, and the dialog still shows with only its title.
            val queue = repository.getMicQueueList(mapOf("roomId" to roomId)) ?: return@launch
            // users is filled in the same order as the adapter's rows, so row index which selects
            // users[which].
            users.addAll(queue)
            adapter.addAll(queue.map { it.userName ?: it.userId })
        }
        return AlertDialog.Builder(requireContext())
            .setTitle("抱人上麦")
            .setAdapter(adapter) { _, which -> embrace(users[which]) }
            .create()
    }

    /** Runs in the room page's scope: the dialog closes, and is destroyed, as soon as a user is picked. */
    private fun embrace(user: VoiceRoomMcInfoBean) {
        requireActivity().lifecycleScope.launch {
            val status = repository.baoMic(hashMapOf("roomId" to roomId, "userId" to user.userId, "micId" to micIndex)).second
            if (status.code != 200) status.msg?.showToast()
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
