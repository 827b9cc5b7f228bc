package com.telroren.pimenton.mvvm.pop;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;

/**
 * One pop-up shown on a page by a scheduler. The view model comes from createViewModel at
 * construction; run shows the pop-up, and finish hands control back to the scheduler (once).
 */
public abstract class AbsPopTask<VM extends ViewModel> implements Runnable {

    protected final IPopScheduler<AbsPopTask<?>> scheduler;
    protected final AppCompatActivity activity;
    protected final VM viewModel;
    private boolean finished;

    public AbsPopTask(IPopScheduler<AbsPopTask<?>> scheduler, AppCompatActivity activity) {
        this.scheduler = scheduler;
        this.activity = activity;
        this.viewModel = createViewModel(activity);
    }

    protected abstract VM createViewModel(AppCompatActivity activity);

    @Override
    public abstract void run();

    public void finish() {
        if (finished) {
            return;
        }
        finished = true;
        if (scheduler != null) {
            scheduler.onTaskFinish(this);
        }
    }

    public boolean isFinished() {
        return finished;
    }

    public AppCompatActivity getActivity() {
        return activity;
    }

    public VM getViewModel() {
        return viewModel;
    }
}
