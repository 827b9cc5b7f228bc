package com.telroren.pimenton.channel.music;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.telroren.pimenton.channel.core.service.MusicService;

/**
 * The room's music page, opened by the host from the room "more" panel: it binds the room's
 * MusicService and shows whether a track plays.
 */
public class MusicActivity extends AppCompatActivity {

    private static final String KEY_ROOM_ID = "roomId";

    private TextView stateText;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            MusicService.MusicBinder binder = (MusicService.MusicBinder) service;
            stateText.setText(binder.isPlaying() ? "播放中" : "暂无播放的音乐");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    public static Intent newIntent(Context context, String roomId) {
        return new Intent(context, MusicActivity.class).putExtra(KEY_ROOM_ID, roomId);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stateText = new TextView(this);
        setContentView(stateText);
        bindService(new Intent(this, MusicService.class), connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        unbindService(connection);
        super.onDestroy();
    }
}
