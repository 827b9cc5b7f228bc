/*
 * Shows a countdown view while pat mode is enabled and the paipai info response reports stage 2,
 * and hides it in every other case. Two observed sources, the paipai info response and the mic
 * list, both re-run the same status check against the latest response. A single CountDownTimer is
 * kept: it is cancelled before a new one starts, when it finishes, and on destroy. Tapping the
 * view asks the view model to add confession stage time.
 */
package com.telroren.pimenton.channel.mic.pat.container

import android.os.CountDownTimer
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.container.AbsMicContainer
import com.telroren.pimenton.channel.databinding.ContainerPatTimeBinding
import com.telroren.pimenton.channel.mic.pat.MicPatModel
import com.telroren.pimenton.oldlib.imcommon.common.utils.DateTimeUtil
import com.telroren.pimenton.protocol.idl.room.marry.GetPaipaiInfoRsp

class PatTimeContainer(root: View, lifecycleOwner: androidx.lifecycle.LifecycleOwner) :
    AbsMicContainer<MicPatModel, ContainerPatTimeBinding>(root, lifecycleOwner) {

    /**
     * Only one timer is live, because cancelCountTime cancels the old one before a replacement is
     * created.
     */
    private var timer: CountDownTimer? = null

    private fun cancelCountTime() {
        timer?.cancel()
        binding.root.isGone = true
    }

    private fun updateCountTime(time: Long) {
        cancelCountTime()
        // The seconds are turned into milliseconds; for example, nextStageCdSec 90 gives a 90000
        // ms countdown ticking every 1000 ms.
        timer = object : CountDownTimer(time * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvCountTime.text = DateTimeUtil.formatTime(millisUntilFinished)
            }

            override fun onFinish() {
                cancelCountTime()
            }
        }
        timer?.start()
        binding.root.isVisible = true
    }

    private fun updateStatus(rsp: GetPaipaiInfoRsp?) {
        // A null response leaves the current timer and visibility unchanged.
        if (rsp == null) {
            return
        }

        if (voiceRoomModel.isPatEnabled()) {
            // stage 2 counts down to the next stage
            if (rsp.stage == 2){
                updateCountTime(rsp.nextStageCdSec.toLong())
            } else {
                cancelCountTime()
            }
        } else {
            cancelCountTime()
        }
    }

    override fun getMicModelType(): Class<MicPatModel> = MicPatModel::class.java

    override fun getContainerId(): Int = R.id.inc_pat_time

    override fun initData() {
        viewModel.getPaiPaiInfoRsp.observe(lifecycleOwner) {
            updateStatus(it)
        }

        // Mic list changes re-check the status with the cached response, so the enabled check runs
        // again without waiting for a new response.
        voiceRoomModel.getMicListData().observe(lifecycleOwner){
            updateStatus(viewModel.getPaiPaiInfoRsp.value)
        }
    }

    override fun initView(view: View?) {
        super.initView(view)
        binding.root.setOnClickListener {
            viewModel.addPaipaiConfessionStageTime()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This only cancels and does not hide the view, so no later tick writes to the binding.
        timer?.cancel()
    }

}
