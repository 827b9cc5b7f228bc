/*
 * Shows the newcomer gift pack once per user. When the per-user stored flag is unset, it asks the
 * view model to fetch the room's gift pack; on a non-null reply it sets the flag and opens the
 * gift pack web page with the transparent parameter set. The shared queue moves on in one of two
 * ways. It moves on directly when the flag is already set or the fetch reports an error. Otherwise
 * it moves on later, when PopQueueContainer receives a DismissGiftPanelEvent naming this task
 * while it is still current. PopQueueContainer also sets the same flag when the web page reports a
 * successful receipt.
 */
package com.telroren.pimenton.channel.container.roompop;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.oldbean.voiceBean.FetchGiftPackBean;
import com.telroren.pimenton.router.ActToActManager;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.PreferenceUtils;
import com.telroren.pimenton.utils.ResultCallback;
import com.telroren.pimenton.utils.config.AppConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GiftPackageTask extends PopTask<GiftPackageViewModel> {
    public static final String TASK_NAME = "GiftPackageTask";

    public GiftPackageTask(PopTaskBean popTaskBean, AppCompatActivity activity) {
        super(popTaskBean, activity);
    }

    @Override
    protected GiftPackageViewModel createViewModel(AppCompatActivity activity) {
        // The provider is scoped to the activity, so a GiftPackageViewModel already stored for
        // this activity is returned as is; the factory is called only when none exists yet.
        return new ViewModelProvider(activity, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new GiftPackageViewModel();
            }
        }).get(GiftPackageViewModel.class);
    }

    @Override
    public void run() {
        super.run();
        // The key joins a fixed prefix with the current user id, so each account on the device
        // keeps its own flag; a missing value reads as false and leads to the fetch.
        boolean read = (Boolean) PreferenceUtils.INSTANCE.get(new Preferences.Key<>("voiRoomNewGiftDraw_" + ServiceCenter.getService(IUserModule.class).getUserId()), Boolean.FALSE);
        if (!read) {
            //是否领取过礼包
            viewModel.fetchGiftPack(roomModel.getRoomId(), new ResultCallback<List<FetchGiftPackBean>>() {
                @Override
                public void onSuccess(List<FetchGiftPackBean> response) {
                    if (response != null) {
                        // The flag is written before the page opens, so later room entries skip
                        // the fetch whatever happens on the page.
                        PreferenceUtils.INSTANCE.put(new Preferences.Key<>("voiRoomNewGiftDraw_" + ServiceCenter.getService(IUserModule.class).getUserId()), Boolean.TRUE);
                        //跳转到新手礼弹窗页面
                        Map<String, Object> params = new HashMap<>();
                        params.put("vc_edit_webUrl", AppConfig.getNewbieGiftPackUrl());
                        params.put("vc_edit_native", false);
                        params.put("vc_edit_ransparent", true);
                        // There is no runNext here: the queue moves on once a
                        // DismissGiftPanelEvent carrying TASK_NAME reaches PopQueueContainer while
                        // this task is current.
                        ActToActManager.navigateToUrlWithParams("/common/VoiceRoomActWebview", params);
                        //注册当前页面的生命周期回调，回调触发后即注销
                        ActivityUtils.addActivityLifecycleCallbacks(activity, new Utils.ActivityLifecycleCallbacks() {
                            @Override
                            public void onActivityResumed(@NonNull Activity activity) {
                                super.onActivityResumed(activity);
                                ActivityUtils.removeActivityLifecycleCallbacks(GiftPackageTask.this.activity, this);
                            }
                        });
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    // A fetch error counts as nothing to show, so the next queued task starts at
                    // once.
                    runNext();
                }

                @Override
                public void onFailed(int code, String msg) {

                }
            });
        } else {
            // The flag is already set for this user, so control passes straight to the next task
            // without a fetch.
            runNext();
        }
    }
}
