package com.telroren.pimenton.channel.voiceadapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.oldlib.bean.response.MangeRoomListResponse.RoomInfoVO;

import java.util.List;

/**
 * The rooms the user created or manages: each row shows the room's id and whether it is frozen
 * (status 2), and a tap on it is a child click (enter the room).
 */
public class RoomManageAdapter extends BaseQuickAdapter<RoomInfoVO, BaseViewHolder> {

    private final boolean isCreated;

    public RoomManageAdapter(Activity activity, List<RoomInfoVO> rooms, boolean isCreated) {
        super(R.layout.wl_item_room_manage, rooms);
        this.isCreated = isCreated;
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomInfoVO item) {
        helper.setText(R.id.tv_room_id, "ID:" + item.getRoomId())
                .setText(R.id.tv_room_state, item.getRoomStatus() == 2 ? "已冻结" : isCreated ? "我创建的" : "我管理的")
                .addOnClickListener(R.id.tv_room_enter);
    }
}
