/*
 * Fills the voice room's mic area. The base fragment gets its layout, view model and seat views
 * from these overrides: the first seat view goes into the host container and the rest into the
 * guest grid. Seats start bound to empty beans. Each refreshed seat list also passes the room
 * model's on-mic state to LiveModule. isMicModeValid accepts only a mode equal to the seat count.
 */
package com.telroren.pimenton.channel.mic;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.liveroom.AbsMicViewModel;
import com.telroren.pimenton.channel.service.LiveModule;
import com.telroren.pimenton.channel.widget.seatView.AbsMicSeatView;
import com.telroren.pimenton.channel.widget.seatView.SimpleMicSeatView;
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;

import java.util.ArrayList;
import java.util.List;

/** The nine seats of the voice room: the host seat (0) above eight guest seats. */
public class VoiceMicFragment extends AbsMicFragment<AbsMicViewModel, ViewDataBinding> {

    private static final int SEAT_COUNT = 9;

    @Override
    protected int initContentView() {
        return R.layout.wl_fragment_voice_mic_seats;
    }

    @Override
    protected AbsMicViewModel createViewModel() {
        // ViewModelProvider(this) scopes the view model to this fragment, so it survives
        // configuration changes and is cleared when the fragment is destroyed for good.
        return new ViewModelProvider(this).get(AbsMicViewModel.class);
    }

    @NonNull
    @Override
    protected List<AbsMicSeatView> createMicSeatViews() {
        // getView() must already be non-null here, so this can only be called after the layout has
        // been inflated.
        ViewGroup hostLayout = getView().findViewById(R.id.fl_host_seat);
        ViewGroup guestLayout = getView().findViewById(R.id.gl_mic_seats);
        List<AbsMicSeatView> seats = new ArrayList<>();
        for (int i = 0; i < SEAT_COUNT; i++) {
            SimpleMicSeatView seat = new SimpleMicSeatView(requireContext());
            (i == 0 ? hostLayout : guestLayout).addView(seat);
            seats.add(seat);
        }
        return seats;
    }

    @Override
    protected void onInitViews() {
        clearMicData();
    }

    /** Every seat shows empty until the seat list binds it. */
    @Override
    protected void clearMicData() {
        for (int i = 0; i < micSeatViews.size(); i++) {
            // Each seat gets a fresh bean, so no state is shared, and setIndex(i) keeps the bean's
            // index equal to its list position.
            VoiceRoomMcInfoBean empty = new VoiceRoomMcInfoBean();
            empty.setIndex(i);
            empty.setEmpty(true);
            micSeatViews.get(i).bindMicInfo(empty, 0, false, false);
        }
    }

    /** The room module learns from each seat list whether the user is on a seat. */
    @Override
    protected void refreshMicList(List<VoiceRoomMcInfoBean> micListData) {
        super.refreshMicList(micListData);
        // LiveModule is updated after super.refreshMicList returns, from the room model's state at
        // that point.
        LiveModule.setMicState(roomModel.isSelfOnMic(), roomModel.getMicType());
    }

    @Override
    protected boolean isMicModeValid(int mode) {
        // Only a mode of 9 passes; any other count, such as 8, is rejected.
        return mode == SEAT_COUNT;
    }

    @Override
    public void initRoomData() {
        roomModel.refreshRoomInfo(ServiceCenter.getService(ILiveModuleService.class).getRoomId());
    }
}
