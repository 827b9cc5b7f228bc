package com.telroren.pimenton.home

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.compliance.ISafetyComplianceService
import com.telroren.pimenton.home.pop.ImagePopTask
import com.telroren.pimenton.home.pop.PrivacyUpdateTask
import com.telroren.pimenton.home.pop.TeenagersModeTask
import com.telroren.pimenton.mvvm.pop.AbsPopTask
import com.telroren.pimenton.mvvm.pop.IPopScheduler
import com.telroren.pimenton.teenager.api.ITeenagerService

/**
 * The home page's pop-ups, shown one at a time: the privacy-agreement update (until the policy is
 * agreed), the teenager-mode prompt (outside teenager mode), then one image pop-up per campaign
 * notice that MainViewModel loads. Each task hands over to the next when it finishes.
 */
class PopInfoContainer(private val root: View, private val lifecycleOwner: LifecycleOwner) :
    IPopScheduler<AbsPopTask<*>> {

    private val queue = ArrayDeque<AbsPopTask<*>>()
    private var running: AbsPopTask<*>? = null

    fun init() {
        val activity = root.context as? AppCompatActivity ?: return
        if (!ServiceCenter.getService(ISafetyComplianceService::class.java).isAgreePolicy()) {
            queue.add(PrivacyUpdateTask(this, activity))
        }
        if (!ServiceCenter.getService(ITeenagerService::class.java).isTeenagersMode()) {
            queue.add(TeenagersModeTask(this, activity))
        }
        val viewModel = ViewModelProvider(activity).get(MainViewModel::class.java)
        viewModel.callboards.observe(lifecycleOwner) { list ->
            list?.forEach { queue.add(ImagePopTask(it, this, activity)) }
            next()
        }
        next()
        if (viewModel.callboards.value == null) {
            viewModel.loadCallboards()
        }
    }

    private fun next() {
        if (running != null) return
        running = queue.removeFirstOrNull()
        running?.run()
    }

    override fun onTaskFinish(task: AbsPopTask<*>) {
        if (running === task) {
            running = null
            next()
        }
    }
}
