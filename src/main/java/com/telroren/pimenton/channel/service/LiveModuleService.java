package com.telroren.pimenton.channel.service;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.api.Constants;
import com.telroren.pimenton.channel.api.ILiveModule;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.router.RouterPaths;

/** The room state for the room's own code, read from the live module. */
public class LiveModuleService extends AbsXService implements ILiveModuleService {

    @Override
    public String getRoomId() {
        return ServiceCenter.getService(ILiveModule.class).getRoomId();
    }

    @Override
    public boolean isUserInMic() {
        return ServiceCenter.getService(ILiveModule.class).isUserInMic();
    }

    @Override
    public AbsRoomModel getRoomViewModel(FragmentActivity activity) {
        return new ViewModelProvider(activity).get(AbsRoomModel.class);
    }

    @Override
    public boolean isNormalUser() {
        ILiveModule live = ServiceCenter.getService(ILiveModule.class);
        return !live.isHost() && !live.isRoomManager();
    }

    /** The host and the room managers hold the room permissions; other users none. */
    @Override
    public boolean hasPermission(Constants.Permission permission) {
        return !isNormalUser();
    }

    /** The user's card is his profile page. */
    @Override
    public void showUserCard(Activity activity, String userId, String userName) {
        ARouter.getInstance().build(RouterPaths.MineRoutes.PERSON_PAGE).withString("userId", userId)
                .navigation(activity);
    }

    @Override
    public boolean isIsTeenagerPopup() {
        return LiveModule.isTeenagerPopup();
    }
}
