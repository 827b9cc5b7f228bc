/*
 * The service answers ILiveModuleService's room questions by delegating to the ILiveModule service
 * and to LiveModule's static state, and it keeps no state of its own. The room view model comes
 * from the activity's ViewModelProvider, so calls with the same activity share one instance.
 * showUserCard first fetches the user's info for this room. It shows the card only once the answer
 * arrives and the page is not finishing, and failures and errors show their message as a toast.
 */
package com.telroren.pimenton.channel.service;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.api.Constants;
import com.telroren.pimenton.channel.api.ILiveModule;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.liveroom.RoomRequests;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.panel.PersonalDialog;
import com.telroren.pimenton.oldbean.httpresbean.PersonnalInfoResponse;
import com.telroren.pimenton.utils.ResultCallback;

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
        // A normal user is one the live module reports as neither host nor room manager.
        return !live.isHost() && !live.isRoomManager();
    }

    /** The room permissions the backend gives the user's role, fetched on entering the room. */
    @Override
    public boolean hasPermission(Constants.Permission permission) {
        return LiveModule.hasPermission(permission.name);
    }

    /** The user's card over the room page, once the backend has answered who he is in this room. */
    @Override
    public void showUserCard(Activity activity, String userId, String userName) {
        // The cast fails for an activity that is not a FragmentActivity, and the card needs that
        // activity's support fragment manager.
        FragmentActivity page = (FragmentActivity) activity;
        RoomRequests.getPersonInfo(getRoomId(), userId, new ResultCallback<PersonnalInfoResponse>() {
            @Override
            public void onSuccess(PersonnalInfoResponse info) {
                // The answer can arrive after the page has started finishing, and in that case the
                // card is not shown at all.
                if (!page.isFinishing()) {
                    PersonalDialog card = PersonalDialog.Companion.newInstance(userId, info, false);
                    card.show(page.getSupportFragmentManager(), card.getManagerTag());
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public boolean isIsTeenagerPopup() {
        return LiveModule.isTeenagerPopup();
    }
}
