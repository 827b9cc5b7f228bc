/*
 * Hosts the home screen by pairing a MainFragment with an activity-scoped MainViewModel. A
 * non-empty push parameter on the launching intent triggers a native jump; otherwise a pending
 * app-link flag is cleared. Later intents go to the fragment and then to OpenInstallHelper, and
 * the whole task closes only on two back presses within 2000 ms.
 */
package com.telroren.pimenton.home

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.mvvm.mvvm.BaseFragmentActivity
import com.telroren.pimenton.oldlib.manager.JumpCommonManager
import com.telroren.pimenton.ops.api.IDynamicConfigService
import com.telroren.pimenton.ops.api.ILocalConfigService
import com.telroren.pimenton.utils.OpenInstallHelper

@Route(path = "/home/homepage")
open class Homepage : BaseFragmentActivity<MainViewModel, MainFragment>() {
    override fun getFragmentTag(): String = TAG

    private var exitTime: Long = 0

    override fun parseIntent() {
        val pushType = intent.getIntExtra("extra_push_type", 0)
        val extra = intent.getStringExtra("extra_push_type_param")
        // A non-empty parameter wins over the app-link check; pushType defaults to 0 when the
        // extra is absent.
        if (!TextUtils.isEmpty(extra)) {
            JumpCommonManager.nativeJump(this, pushType, extra)
        } else if (ServiceCenter.getService(ILocalConfigService::class.java).hasPendingAppLink()) {
            ServiceCenter.getService(ILocalConfigService::class.java).setPendingAppLink(false)
        }
    }

    override fun createFragment(): MainFragment = MainFragment()

    override fun createViewModel(): MainViewModel =
        ViewModelProvider(this).get(MainViewModel::class.java)

    override fun isGrayLayer(): Boolean {
        return ServiceCenter.getService(IDynamicConfigService::class.java).isIndexPageGray()
    }

    override fun onBackPressed() {
        val currentTimeMillis = System.currentTimeMillis()
        // exitTime starts at 0, so the first press always shows the toast; e.g. presses at 10000
        // and 11500 ms differ by 1500, which finishes every activity in the task.
        if (currentTimeMillis - exitTime < 2000) {
            ToastUtils.cancel()
            ActivityCompat.finishAffinity(this)
        } else {
            ToastUtils.showShort("再按一次退出程序")
            exitTime = currentTimeMillis
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OpenInstallHelper.wakeUpOnCrate(intent)
    }

    /**
     * The fragment is told first; OpenInstallHelper is called only for a non-null intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        fragment?.onNewIntent(intent)
        intent?.apply {
            OpenInstallHelper.wakeOnNewIntent(this)
        }
    }

    companion object {
        const val TAG: String = "HomePage"
    }

}
