/*
 * Holds the pending task queue and the task now running, shared by every task of one queue.
 */
package com.telroren.pimenton.channel.container.roompop;

import androidx.annotation.NonNull;

import java.util.Queue;

/**
 * desc   : 盛放弹窗队列和 当前任务
 */
public class PopTaskBean {
    private Queue<PopTask<?>> popTasks;
    private PopTask<?> currentTask;

    public PopTaskBean(@NonNull Queue<PopTask<?>> popTasks, PopTask<?> currentTask) {
        this.popTasks = popTasks;
        this.currentTask = currentTask;
    }

    /**
     * 获取当前任务队列
     */
    public Queue<PopTask<?>> getPopTasks() {
        return popTasks;
    }

    /**
     * 获取当前正在执行的任务
     */
    public PopTask<?> getCurrentTask() {
        return currentTask;
    }

    /**
     * 运行下一个任务
     */
    public void runNextTask() {
        // The queue must be non-empty: poll returns null on an empty queue and the run call then
        // throws NullPointerException. The polled task's own run also sets currentTask to itself.
        this.currentTask = popTasks.poll();
        this.currentTask.run();
    }

    /**
     * 设置 curremtPopTask
     */
    public void setCurrentTask(PopTask<?> currentPopTask) {
        this.currentTask = currentPopTask;
    }
}
