/*
 * Builds and drives the room's startup pop-up queue. startPopQueue creates one PopTaskBean shared
 * by the teenager reminder and gift pack tasks, in that order, and starts the first. Both event
 * handlers run on the main thread. One advances the queue when a dismissal event names the task
 * that is currently running. The other records a successful gift pack receipt under the same
 * per-user key GiftPackageTask reads, then posts a sticky PopTaskEvent.
 */
package com.telroren.pimenton.channel.container.roompop;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.LifecycleOwner;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.core.base.container.BaseContainer;
import com.telroren.pimenton.channel.core.common.event.DismissGiftPanelEvent;
import com.telroren.pimenton.channel.core.common.event.PopTaskEvent;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.protocol.eventbus.FetchOpenGiftPackageEvent;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.EventBusUtils;
import com.telroren.pimenton.utils.PreferenceUtils;

import java.util.LinkedList;
import java.util.Queue;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.telroren.wtp.log.LoggerFacade;

/**
 * 弹窗队列。
 */
public class PopQueueContainer extends BaseContainer<AbsRoomModel, ViewDataBinding> {
    private static final String TAG = "PopQueueContainer";

    /**
     * Holds the queue state created in startPopQueue; it is null until then, which both event
     * handlers check before using it.
     */
    private PopTaskBean popTaskBean;

    public PopQueueContainer(View root, LifecycleOwner lifecycleOwner) {
        super(root, lifecycleOwner);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected AbsRoomModel createRoomModel(Context context) {
        // Room state comes from the live module's room view model for the host activity, the same
        // source each PopTask uses.
        return ServiceCenter.getService(ILiveModuleService.class).getRoomViewModel(getActivity());
    }

    @Override
    protected void onBindView(View root) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftDismissWithOrigin(final DismissGiftPanelEvent info) {
        // The handler matches on both the name and the current task's type. A late or repeated
        // event for a task that has already handed over is therefore ignored, because the next
        // task's run has replaced currentTask.
        switch (info.getTaskName()) {
            case NewbieTask.TASK_NAME: {
                if (popTaskBean != null && popTaskBean.getCurrentTask() instanceof NewbieTask) {
                    // 只处理 当前任务的开关
                    popTaskBean.getCurrentTask().runNext();
                }
                break;
            }
            case GiftPackageTask.TASK_NAME: {
                if (popTaskBean != null && popTaskBean.getCurrentTask() instanceof GiftPackageTask) {
                    // 只处理 当前任务的开关
                    popTaskBean.getCurrentTask().runNext();
                }
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftPackage(FetchOpenGiftPackageEvent fetchEvent) {
        if (null != fetchEvent && null != fetchEvent.getWebFetchGiftsBean() && fetchEvent.getWebFetchGiftsBean().isReceiveSuccess()) {
            // Marks this user's gift pack as received so GiftPackageTask skips the fetch on later
            // runs.
            PreferenceUtils.INSTANCE.put(new Preferences.Key<>("voiRoomNewGiftDraw_" + ServiceCenter.getService(IUserModule.class).getUserId()), Boolean.TRUE);
            EventBusUtils.postSticky(new PopTaskEvent(3, 0, GiftPackageTask.TASK_NAME));
        }
    }

    @Override
    protected void startPopQueue() {
        // A room whose mic type is 11 gets no queue; popTaskBean then stays null and both event
        // handlers do nothing.
        if (roomModel.getMicType() == 11) {
            LoggerFacade.logErrorMessage(TAG, "PopQueueContainer micType is not matching");
            return;
        }
        Queue<PopTask<?>> popTasks = new LinkedList<>();
        // The bean must exist before the tasks, since each task stores it in its constructor and
        // later polls its queue.
        popTaskBean = new PopTaskBean(popTasks, null);
        // Insertion order is run order: the teenager reminder first, then the gift pack.
        popTasks.offer(new TeenagerReminderTask(popTaskBean, getActivity()));
        popTasks.offer(new GiftPackageTask(popTaskBean, getActivity()));
        // Polls the teenager reminder and runs it; each task then calls runNext to continue the
        // chain.
        popTaskBean.runNextTask();
    }

}
