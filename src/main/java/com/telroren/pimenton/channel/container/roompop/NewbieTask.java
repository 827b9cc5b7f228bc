/*
 * Shows a two-page room guide once, guarded by a stored flag that is tied to neither the user nor
 * the room; when the flag is already set, control passes straight to the next queued task. The
 * second page can only be closed through its view element, whose click removes the guide and posts
 * a sticky NewbieGuideEvent carrying TASK_NAME.
 */
package com.telroren.pimenton.channel.container.roompop;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Builder;
import com.app.hubert.guide.model.GuidePage;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.core.common.event.NewbieGuideEvent;
import com.telroren.pimenton.channel.core.liveroom.CommonMicRoomViewModel;
import com.telroren.pimenton.utils.BaseApp;
import com.telroren.pimenton.utils.EventBusUtils;
import com.telroren.pimenton.utils.SpHelper;

public class NewbieTask extends PopTask<CommonMicRoomViewModel> {
    public static final String TASK_NAME = "NewbieTask";

    public NewbieTask(PopTaskBean popTaskBean, AppCompatActivity activity) {
        super(popTaskBean, activity);
    }

    @Override
    protected CommonMicRoomViewModel createViewModel(AppCompatActivity activity) {
        // No view model is needed, so viewModel stays null for this task.
        return null;
    }

    @Override
    public void run() {
        super.run();
        if (SpHelper.getBoolean("roomGuideShow")) {
            runNext();
            return;
        }
        // The flag is set before the guide is shown, so the guide is not offered again even if
        // this showing is interrupted.
        SpHelper.putBoolean("roomGuideShow", true);
        // The guide label includes the room id, so each room gets a distinct label.
        Builder kv = NewbieGuide.with(activity).setLabel("guide_voice_act" + roomModel.getRoomId());

        GuidePage lay1 = GuidePage.newInstance().setLayoutRes(R.layout.wl_guide_voice_act_lay1).setBackgroundColor(ContextCompat.getColor(BaseApp.application, R.color.color_black60));
        // setEverywhereCancelable(false) stops taps outside the view element from closing this
        // page; only that element's click removes the guide.
        GuidePage lay2 = GuidePage.newInstance().setLayoutRes(R.layout.wl_guide_voice_act_lay2, R.id.view).setBackgroundColor(ContextCompat.getColor(BaseApp.application, R.color.color_black60)).setEverywhereCancelable(false).setOnLayoutInflatedListener((view, controller) -> view.findViewById(R.id.view).setOnClickListener(view1 -> {
            controller.remove();
            EventBusUtils.postSticky(new NewbieGuideEvent(null, TASK_NAME, false, 0));
        }));

        kv.addGuidePage(lay1).addGuidePage(lay2).show();
    }
}
