/*
 * Static entry points for room management. openManage routes to the voice room manage page.
 * setRoomPsw shows an edit dialog on the top activity; its confirm button posts the typed password
 * and the current room id to the backend and shows a toast with the outcome on the main thread.
 * The private constructor keeps the class from being instantiated.
 */
package com.telroren.pimenton.channel.emote;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.http.CommonParams;
import com.telroren.pimenton.oldlib.Utils.DialogUtils;
import com.telroren.pimenton.oldlib.http.api.client.ApiClient;
import com.telroren.pimenton.router.RouterPaths;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** The room management entries of the room "more" panel, for the room the user is in. */
public final class RoomManageHelper {

    private RoomManageHelper() {
    }

    public static void openManage() {
        ARouter.getInstance().build(RouterPaths.BG_VOICE_ROOM_MANAGE_ACTIVITY).navigation();
    }

    /**
     * Asks for the room password, prefilled with the current one; an empty one opens the room.
     * The backend keeps it (base/baseRoom/setPassword).
     */
    public static void setRoomPsw(String psw) {
        Activity page = ActivityUtils.getTopActivity();
        Dialog dialog = DialogUtils.showEditDialog(page, "房间密码", psw, "确定");
        dialog.findViewById(R.id.ll_confirm).setOnClickListener(v -> {
            Map<String, Object> map = new HashMap<>();
            // The room id is read when confirm is tapped, not when the dialog opens.
            map.put("roomId", ServiceCenter.getService(ILiveModuleService.class).getRoomId());
            map.put("roomPsw", ((EditText) dialog.findViewById(R.id.et_psw)).getText().toString());
            // The dialog closes before the request is sent, so on failure only a toast appears and
            // the typed text is gone.
            dialog.dismiss();
            // The request subscribes on the io scheduler and delivers its result to the main
            // thread, where either toast is shown.
            ApiClient.getApi().setRoomPassword(CommonParams.toJsonRequestBody(map))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ok -> ToastUtils.showShort("设置成功"), e -> ToastUtils.showShort("设置失败"));
        });
    }
}
