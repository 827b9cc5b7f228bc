/*
 * Drives the pat game's action area, with separate behaviour for the host and for other users. The
 * host sees a button whose label follows the current stage, and a click asks the model to advance
 * to the next stage. Other users see only a countdown, and only during stage 2. `updateStatus` is
 * re-run whenever the pat info response or the mic list changes. The single `countDownTimer` field
 * is cancelled before each restart and on destroy, so at most one timer writes to the text at a
 * time.
 */
package com.telroren.pimenton.channel.mic.pat.container

import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.container.AbsMicContainer
import com.telroren.pimenton.channel.databinding.ContainerPatLoveBinding
import com.telroren.pimenton.channel.mic.pat.MicPatModel
import com.telroren.pimenton.oldlib.imcommon.common.utils.DateTimeUtil
import com.telroren.pimenton.protocol.idl.room.marry.GetPaipaiInfoRsp
import com.telroren.pimenton.ui.util.DoubleClickDefender
import com.telroren.pimenton.ui.util.UiUtils
import com.telroren.wtp.log.LoggerFacade

class PatLoveContainer(root: View, lifecycleOwner: LifecycleOwner) :
    AbsMicContainer<MicPatModel, ContainerPatLoveBinding>(root, lifecycleOwner) {

    private var countDownTimer: CountDownTimer? = null

    override fun getContainerId(): Int {
        return R.id.inc_pat_love
    }

    override fun initData() {
        viewModel.getPaiPaiInfoRsp.observe(lifecycleOwner) { gameStatus ->
            updateStatus(gameStatus)
        }
        voiceRoomModel.getMicListData().observe(lifecycleOwner) {
            // Re-applies the last stored response when the mic list changes, so the host or
            // non-host layout is worked out again. The value is null before any response arrives,
            // and `updateStatus` ignores null.
            updateStatus(viewModel.getPaiPaiInfoRsp.value) // dumb update
        }
    }

    override fun getMicModelType(): Class<MicPatModel> {
        return MicPatModel::class.java
    }

    override fun initView(root: View?) {
        super.initView(root)
        binding.actionButton.setOnClickListener {
            clickNextGame()
        }
    }

    /**
     * 房主点击切换到下一阶段
     */
    private fun clickNextGame() {
        // The checks run cheapest first; any failed check logs and returns without asking for a
        // stage change.
        if (DoubleClickDefender.isDoubleClick()) {
            LoggerFacade.logErrorMessage("MicCoupleFragment", "startGame is fastDoubleClick")
            return
        }
        if (UiUtils.isActivityDead(activity)) {
            LoggerFacade.logVerboseObject("MicCoupleFragment", "startGame run gameStatus activity is finish")
            return
        }

        if (!voiceRoomModel.isHost()) {
            LoggerFacade.logVerboseObject("MicCoupleFragment", "startGame is Not host")
            return
        }
        LoggerFacade.logVerboseObject(
            "MicCoupleFragment",
            "clickNextGame status ${viewModel.getPatGameStatus()} openStatus = ${viewModel.getPatGameStatus()}"
        )
        // This is the only stage change started from here; the new stage comes back through the
        // `getPaiPaiInfoRsp` observer, which relabels the button.
        viewModel.changePaipaiRoomStage()
    }

    private fun updateCountTime(timeStamp: Long) {
        cancelCountTime()
        // The duration is given in seconds and converted to milliseconds, with one tick per
        // second; for example, `nextStageCdSec` = 30 gives a 30000 ms timer. When it finishes,
        // `onFinish` hides the text and layout again.
        countDownTimer = object : CountDownTimer(timeStamp * 1000, 1000) {
            override fun onTick(millisUntil: Long) {
                binding.countDownText.text = DateTimeUtil.formatTime(millisUntil)
            }

            override fun onFinish() {
                cancelCountTime()
            }
        }

        countDownTimer?.start()
        binding.countDownText.visibility = View.VISIBLE
        binding.actionLayout.visibility = View.VISIBLE
    }


    /**
     * 更新状态
     */
    private fun updateStatus(rsp: GetPaipaiInfoRsp?) {
        if (rsp == null) {
            return
        }
        //房主和麦上用户使用的按钮是不同的
        if (voiceRoomModel.isHost()) {
            // This call must come first, because `cancelCountTime` hides `actionLayout`, which the
            // next line then makes visible again.
            cancelCountTime()
            binding.actionLayout.visibility = View.VISIBLE
            binding.actionButton.visibility = View.VISIBLE
            binding.countDownText.visibility = View.GONE
            // A stage outside 0 to 3 leaves the previous button text unchanged.
            if (rsp.stage == 0) {
                binding.actionButton.text = "开始"
            } else if (rsp.stage == 1) {
                binding.actionButton.text = "开始表白"
            } else if (rsp.stage == 2) {
                binding.actionButton.text = "绑定关系"
            } else if (rsp.stage == 3) {
                binding.actionButton.text = "缘分结束"
            }
        } else {
            binding.actionButton.visibility = View.GONE
            binding.countDownText.visibility = View.GONE
            binding.actionLayout.visibility = View.GONE
            if (rsp.stage == 2) {
                // Runs after the hides above, and `updateCountTime` shows the countdown text and
                // layout again while the button stays gone.
                updateCountTime(rsp.nextStageCdSec.toLong())
            } else {
                cancelCountTime()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks from writing to `binding` after the container is destroyed.
        countDownTimer?.cancel()
    }

    /**
     * Stops the countdown and resets visibility; when no timer exists, this only hides the views.
     */
    private fun cancelCountTime() {
        countDownTimer?.cancel()
        binding.countDownText.visibility = View.GONE
        binding.actionLayout.visibility = View.GONE
    }
}
