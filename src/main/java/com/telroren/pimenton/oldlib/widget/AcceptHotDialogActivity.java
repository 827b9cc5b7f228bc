package com.telroren.pimenton.oldlib.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.telroren.pimenton.http.CommonParams;
import com.telroren.pimenton.oldlib.Utils.DialogUtils;
import com.telroren.pimenton.oldlib.base.BaseObserver;
import com.telroren.pimenton.oldlib.http.api.client.ApiClient;
import com.telroren.pimenton.router.ActToActManager;
import com.telroren.pimenton.utils.RxSchedulers;

import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * The host-mic hand-over prompt, shown over whatever screen is on top while the room page is gone.
 * When the host mic is handed to this user (accept), the answer goes to handleDeliverMic; when the
 * user it was handed to did not take it, confirming goes back into the room to choose again.
 */
public class AcceptHotDialogActivity extends FragmentActivity {

    private static final String EXTRA_CONTENT = "content";
    private static final String EXTRA_CONFIRM = "confirm";
    private static final String EXTRA_CANCEL = "cancel";
    private static final String EXTRA_ROOM_ID = "roomId";
    private static final String EXTRA_ACCEPT = "accept";

    public static Intent creatIntent(Context context, String content, String confirmText, String cancelText,
                                     String roomId, boolean accept) {
        return new Intent(context, AcceptHotDialogActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(EXTRA_CONTENT, content)
                .putExtra(EXTRA_CONFIRM, confirmText)
                .putExtra(EXTRA_CANCEL, cancelText)
                .putExtra(EXTRA_ROOM_ID, roomId)
                .putExtra(EXTRA_ACCEPT, accept);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String roomId = intent.getStringExtra(EXTRA_ROOM_ID);
        boolean accept = intent.getBooleanExtra(EXTRA_ACCEPT, false);
        DialogUtils.showConfirmDialog(this, intent.getStringExtra(EXTRA_CONTENT),
                intent.getStringExtra(EXTRA_CANCEL), intent.getStringExtra(EXTRA_CONFIRM),
                () -> {
                    if (accept) {
                        answer(roomId, false);
                    }
                    finish();
                },
                () -> {
                    if (accept) {
                        answer(roomId, true);
                    } else {
                        ActToActManager.enterLiveRoom(roomId);
                    }
                    finish();
                });
    }

    /** Tells the server whether the handed host mic is taken (type 1) or refused (type 2). */
    private static void answer(String roomId, boolean taken) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("type", taken ? 1 : 2);
        ApiClient.getApi().handleDeliverMic(CommonParams.toJsonRequestBody(map))
                .compose(RxSchedulers.<String>applySchedulers(Schedulers.io()))
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onNext(String s) {
                    }
                });
    }
}
