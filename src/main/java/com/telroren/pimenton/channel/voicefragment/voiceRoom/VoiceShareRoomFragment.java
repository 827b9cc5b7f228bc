/*
 * Keeps the share type and parameters in the fragment arguments, so they survive recreation, and
 * labels the tab from the type alone.
 */
package com.telroren.pimenton.channel.voicefragment.voiceRoom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.oldbean.httpresbean.SharePlatBean.ShareTypeArrayBean.ShareParamBean;

/**
 * One tab of the share screen: where the room is shared to (type 0: a room, 3 and 4: the share
 * platforms) for the share parameters of the page.
 */
public class VoiceShareRoomFragment extends Fragment {

    private static final String KEY_TYPE = "share_type";
    private static final String KEY_PARAM = "share_param";

    public static VoiceShareRoomFragment newInstance(int type, ShareParamBean param) {
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);
        // putSerializable needs ShareParamBean to be Serializable; it is kept in the arguments
        // next to the type.
        args.putSerializable(KEY_PARAM, param);
        VoiceShareRoomFragment fragment = new VoiceShareRoomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public int getShareType() {
        // requireArguments throws if the fragment was built without newInstance, since no
        // arguments are set then.
        return requireArguments().getInt(KEY_TYPE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.wl_fragment_voice_share_room, container, false);
        ((TextView) view.findViewById(R.id.tv_share_target)).setText(getShareType() == 0 ? "分享到房间" : "分享到平台");
        return view;
    }
}
