/*
 * Shows a three-step progress indicator for the pat game, driven by the `stage` field of each
 * `getPaiPaiInfoRsp` value from `MicPatModel`. The observer registered in `initData` passes every
 * new response to `updateStage`, which selects exactly one step view for stages 1 to 3 and clears
 * all three for any other stage.
 */
package com.telroren.pimenton.channel.mic.pat.container

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.container.AbsMicContainer
import com.telroren.pimenton.channel.databinding.ContainerPatFlowBinding
import com.telroren.pimenton.channel.mic.pat.MicPatModel

class PatFlowContainer(root: View, lifecycleOwner: LifecycleOwner) : AbsMicContainer<MicPatModel, ContainerPatFlowBinding>(root, lifecycleOwner) {

    override fun getContainerId(): Int {
        return R.id.inc_pat_flow
    }

    override fun initData() {
        // Runs on every new response for as long as `lifecycleOwner` is active, so the indicator
        // always reflects the latest stage.
        viewModel.getPaiPaiInfoRsp.observe(lifecycleOwner) {
            updateStage(it.stage)
        }
    }

    /**
     * 按阶段更新进度
     */
    private fun updateStage(stage: Int) {
        // Each branch sets all three views, so no earlier selection survives; for example, stage 2
        // leaves only `stepTwo` selected.
        when (stage) {
            1 -> {
                binding.stepOne.isSelected = true
                binding.stepTwo.isSelected = false
                binding.stepThree.isSelected = false
            }

            2 -> {
                binding.stepOne.isSelected = false
                binding.stepTwo.isSelected = true
                binding.stepThree.isSelected = false
            }

            3 -> {
                binding.stepOne.isSelected = false
                binding.stepTwo.isSelected = false
                binding.stepThree.isSelected = true
            }

            else -> {
                // Covers stage 0 and any value outside 1 to 3 by showing no step as current.
                binding.stepOne.isSelected = false
                binding.stepTwo.isSelected = false
                binding.stepThree.isSelected = false
            }
        }
    }
    override fun getMicModelType(): Class<MicPatModel> {
        return MicPatModel::class.java
    }

}
