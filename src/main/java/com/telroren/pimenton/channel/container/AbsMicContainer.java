package com.telroren.pimenton.channel.container;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.core.base.container.BaseContainer;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;

/**
 * A container the mic fragment lays over its seats (added to LiveMainView's mic layout), or a part
 * of the mic fragment's own layout: it binds the view getContainerId() inside the view it is made
 * with, shares the mic fragment's view model (getMicModelType(), from the lifecycle owner's store)
 * and reads the room from voiceRoomModel. initData() is left to the owner; onDestroy follows the
 * owner's destroy.
 */
public abstract class AbsMicContainer<VM extends ViewModel, B extends ViewDataBinding> extends BaseContainer<VM, B> {

    protected B binding;

    public AbsMicContainer(View containerView, LifecycleOwner lifecycleOwner) {
        super(containerView, lifecycleOwner);
    }

    protected abstract int getContainerId();

    protected abstract Class<VM> getMicModelType();

    public abstract void initData();

    @Override
    protected int getLayoutId() {
        return getContainerId();
    }

    @Override
    protected VM createRoomModel(Context context) {
        return new ViewModelProvider((ViewModelStoreOwner) lifecycleOwner).get(getMicModelType());
    }

    @Override
    protected void onBindView(View root) {
        binding = DataBindingUtil.bind(root.findViewById(getContainerId()));
        initView(root);
        lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                onDestroy();
            }
        });
    }

    /** Looks up the views; root is the view the container was made with. */
    protected void initView(View root) {
    }

    public void onDestroy() {
    }

    /** The mic fragment's view model. */
    public VM getViewModel() {
        return roomModel;
    }

    /** The room the container shows. */
    public AbsRoomModel getVoiceRoomModel() {
        return ServiceCenter.getService(ILiveModuleService.class).getRoomViewModel(getActivity());
    }
}
