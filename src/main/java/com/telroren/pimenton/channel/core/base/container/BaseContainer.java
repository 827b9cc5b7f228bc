package com.telroren.pimenton.channel.core.base.container;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.telroren.pimenton.utils.EventBusUtils;

import org.greenrobot.eventbus.EventBusException;

/**
 * A part of the room page built on its own view, with the room model it reads (createRoomModel).
 * The page adds the view to its layout and then calls onAttach, which subscribes the container to
 * room events and starts its pop queue; onDetach, after the view is taken out, unsubscribes it.
 */
public abstract class BaseContainer<M extends ViewModel, B extends ViewDataBinding> {

    protected final View containerView;
    protected final LifecycleOwner lifecycleOwner;
    protected M roomModel;

    public BaseContainer(View containerView, LifecycleOwner lifecycleOwner) {
        this.containerView = containerView;
        this.lifecycleOwner = lifecycleOwner;
        roomModel = createRoomModel(containerView.getContext());
        onBindView(containerView);
    }

    protected abstract int getLayoutId();

    protected abstract M createRoomModel(Context context);

    protected abstract void onBindView(View root);

    /** Runs the container's pop-ups once it is attached; none by default. */
    protected void startPopQueue() {
    }

    /** The room page: the owner itself, the owner fragment's activity, or the view's activity. */
    public AppCompatActivity getActivity() {
        if (lifecycleOwner instanceof AppCompatActivity) {
            return (AppCompatActivity) lifecycleOwner;
        }
        if (lifecycleOwner instanceof Fragment) {
            return (AppCompatActivity) ((Fragment) lifecycleOwner).getActivity();
        }
        Context context = containerView.getContext();
        while (context instanceof ContextWrapper && !(context instanceof AppCompatActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (AppCompatActivity) context;
    }

    public View getContainerView() {
        return containerView;
    }

    public void onAttach() {
        try {
            EventBusUtils.register(this);
        } catch (EventBusException noSubscriberMethods) {
            // A container that listens to no room event is not subscribed.
        }
        startPopQueue();
    }

    public void onDetach() {
        EventBusUtils.unregister(this);
    }
}
