/*
 * Base for one step in the pop-up queue. It keeps the shared PopTaskBean, the host activity, the
 * room model and a task-specific view model. run records the task as current, and runNext polls
 * and runs the next task from the shared queue.
 */
package com.telroren.pimenton.channel.container.roompop;

import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.liveroom.CommonMicRoomViewModel;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;

/**
 * desc   : 所有弹窗任务
 */
public abstract class PopTask<T extends CommonMicRoomViewModel> implements Runnable {
    protected PopTaskBean popTaskBean;
    protected T viewModel;
    protected AppCompatActivity activity;
    protected AbsRoomModel roomModel;

    public PopTask(PopTaskBean popTaskBean, AppCompatActivity activity) {
        this.popTaskBean = popTaskBean;
        this.activity = activity;
        roomModel = ServiceCenter.getService(ILiveModuleService.class).getRoomViewModel(activity);
        // createViewModel runs inside this constructor, before any subclass field initializers, so
        // implementations may rely only on the activity argument.
        viewModel = createViewModel(activity);
    }

    protected abstract T createViewModel(AppCompatActivity activity);

    public void runNext() {
        // On an empty queue, poll returns null and nothing runs; currentTask then still points at
        // this task.
        PopTask popTask = popTaskBean.getPopTasks().poll();
        if (popTask != null) {
            popTask.run();
        }
    }

    /**
     * Subclasses must call super.run() first so that getCurrentTask matches the running task for
     * PopQueueContainer's checks.
     */
    @CallSuper
    @Override
    public void run() {
        popTaskBean.setCurrentTask(this);
    }
}
