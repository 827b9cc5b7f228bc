/*
 * Asks the backend through ApiManager for the newest version of the given app type and compares
 * its version code with the caller's. A strictly higher code opens an update dialog whose positive
 * button opens the download URL in a viewer. A forced update gets no dismiss button and cannot be
 * cancelled. The up-to-date and failure toasts appear only for manual checks. onDone is invoked on
 * both the success path and the error path.
 */
package com.telroren.pimenton.checkupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.pimenton.checkupdate.api.ICheckUpdateModule;
import com.telroren.pimenton.oldbean.homeBean.UpdateVersionResponse;
import com.telroren.pimenton.oldlib.bean.request.UpdateVersionRequest;
import com.telroren.pimenton.oldlib.http.api.client.ApiManager;
import com.telroren.pimenton.ui.util.UiUtils;
import com.telroren.pimenton.utils.RxSchedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The update check of the settings' about page.
 */
public class CheckUpdateImpl extends AbsXService implements ICheckUpdateModule {

    @Override
    public void tryStartUpdateDialog(Activity activity, String type, int versionCode, String versionName,
                                     boolean manual, Function0<Unit> onDone) {
        ApiManager.getApi().updateAppVersionInfo(new UpdateVersionRequest(type, versionCode, versionName))
                .compose(RxSchedulers.<UpdateVersionResponse>applyIoSchedulers())
                .subscribe(latest -> {
                    // The comparison is strict: a server code of 42 against a local 42 counts as
                    // up to date, and so does a lower server code.
                    if (latest.getVersionCode() > versionCode) {
                        // The response can arrive after the page has gone, so no dialog is shown
                        // when UiUtils reports the activity dead, yet onDone still runs.
                        if (!UiUtils.isActivityDead(activity)) {
                            showUpdateDialog(activity, latest);
                        }
                    } else if (manual) {
                        ToastUtils.showShort("已是最新版本");
                    }
                    onDone.invoke();
                }, error -> {
                    // Automatic checks fail silently; only a check the user started hears about
                    // the failure.
                    if (manual) {
                        ToastUtils.showShort("检查更新失败，请稍后再试");
                    }
                    onDone.invoke();
                });
    }

    private static void showUpdateDialog(Activity activity, UpdateVersionResponse latest) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 v" + latest.getVersionName())
                .setMessage(latest.getContent())
                .setPositiveButton("立即更新", (dialog, which) -> activity.startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse(latest.getDownloadUrl()))));
        // A forced update cannot be put off.
        if (!latest.isForceUpdate()) {
            builder.setNegativeButton("以后再说", null);
        }
        // Cancelable is the inverse of force update, so the back key and outside taps cannot
        // dismiss a forced dialog.
        builder.setCancelable(!latest.isForceUpdate()).show();
    }
}
