package com.telroren.pimenton.channel.container.roompop;

import lib.guide.ui.core.GuideLauncher;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.app.hubert.guide.core.Code_2;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.core.common.event.NewbieGuideEvent;
import com.telroren.pimenton.channel.core.liveroom.CommonMicRoomViewModel;
import com.telroren.pimenton.utils.BaseApp;
import com.telroren.pimenton.utils.EventBusUtils;
import com.telroren.pimenton.utils.SpHelper;

/**
 * Shows the room guide once per install. The global "roomGuideShow" flag is set before the guide
 * is built, so it never shows again, even if left unfinished.
 */
public class NewbieTask extends PopTask<CommonMicRoomViewModel> {
    public static final String TASK_NAME = "NewbieTask";

    public NewbieTask(PopTaskBean popTaskBean, AppCompatActivity activity) {
        super(popTaskBean, activity);
    }

    @Override
    protected CommonMicRoomViewModel createViewModel(AppCompatActivity activity) {
        return null;
    }

    @Override
    public void run() {
        super.run();
        if (SpHelper.getBoolean("roomGuideShow")) {
            runNext();
            return;
        }
        SpHelper.putBoolean("roomGuideShow", true);
        // The guide label includes the room id, but the "roomGuideShow" flag is shared across all
        // rooms.
        Code_2 kv = GuideLauncher.with(activity).V("guide_voice_act" + roomModel.getRoomId());

        com.app.hubert.guide.model.Code_2 lay1 = com.app.hubert.guide.model.Code_2.t().y(R.layout.wl_guide_voice_act_lay1).u(ContextCompat.getColor(BaseApp.application, R.color.color_black60));
        com.app.hubert.guide.model.Code_2 lay2 = com.app.hubert.guide.model.Code_2.t().y(R.layout.wl_guide_voice_act_lay2, R.id.view).u(ContextCompat.getColor(BaseApp.application, R.color.color_black60)).w(false).z((view, controller) -> view.findViewById(R.id.view).setOnClickListener(view1 -> {
            controller.b();
            // The sticky event carries TASK_NAME, so whoever receives it can tell which task
            // finished.
            EventBusUtils.postSticky(new NewbieGuideEvent(null, TASK_NAME, false, 0));
        }));

        kv.Code(lay1).Code(lay2).P();
    }
}
