package com.telroren.pimenton.channel.music;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.FileUtils;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.core.liveroom.RoomRequests;
import com.telroren.pimenton.channel.core.service.MusicService;
import com.telroren.pimenton.channel.core.service.PlayerControllerHelper;
import com.telroren.pimenton.download.DownloadTask;
import com.telroren.pimenton.download.IDownloadModule;
import com.telroren.pimenton.oldbean.MusicBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

/**
 * The room's music page, opened by the host from the room "more" panel: it binds the room's
 * MusicService to PlayerControllerHelper, lists the room's music (the backend's list, then the
 * audio files kept in the app's music folder) and plays the tapped one, showing what plays. A room
 * track with no local copy is first fetched into the music folder (named as its URL names it) and
 * played if it is still the track tapped last; the folder's copies are listed under the room tracks.
 */
public class MusicActivity extends AppCompatActivity {

    private static final String KEY_ROOM_ID = "roomId";
    private static final String MUSIC_TYPE = "room";

    private TextView stateText;
    private ArrayAdapter<String> names;
    private final List<MusicBean> music = new ArrayList<>();
    /** The track tapped last: only it plays once its file is fetched. */
    private MusicBean tapped;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            PlayerControllerHelper.getInstance().bind((MusicService.MusicBinder) service);
            showState();
            String roomId = getIntent().getStringExtra(KEY_ROOM_ID);
            RoomRequests.getBackgroundMusic(roomId == null ? "" : roomId, this::showMusic);
        }

        private Unit showMusic(List<? extends MusicBean> roomMusic) {
            music.clear();
            music.addAll(roomMusic);
            music.addAll(localMusic(roomMusic));
            names.clear();
            for (MusicBean bean : music) {
                names.add(bean.getMusicName());
            }
            return Unit.INSTANCE;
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
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        stateText = new TextView(this);
        stateText.setPadding(32, 32, 32, 32);
        ListView list = new ListView(this);
        names = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(names);
        list.setOnItemClickListener((parent, view, position, id) -> play(position));
        page.addView(stateText);
        page.addView(list);
        setContentView(page);
        bindService(new Intent(this, MusicService.class), connection, Context.BIND_AUTO_CREATE);
    }

    /** Plays the track at position, once its file is here; a track that cannot be fetched is named and nothing plays. */
    private void play(int position) {
        MusicBean bean = music.get(position);
        tapped = bean;
        if (FileUtils.isFileExists(bean.getMusicLocUrl())) {
            PlayerControllerHelper.getInstance().play(position, new ArrayList<>(music), MUSIC_TYPE);
            showState();
            return;
        }
        File folder = getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        String name = copyName(bean);
        if (folder == null || name == null) {
            stateText.setText("下载失败：" + bean.getMusicName());
            return;
        }
        File copy = new File(folder, name);
        if (copy.isFile()) {
            bean.setMusicLocUrl(copy.getAbsolutePath());
            play(position);
            return;
        }
        stateText.setText("下载中：" + bean.getMusicName());
        ServiceCenter.getService(IDownloadModule.class).download(new DownloadTask.Builder(bean.getMusicUrl(),
                folder.getPath(), name).setListener(fetched -> {
            if (fetched) {
                bean.setMusicLocUrl(copy.getAbsolutePath());
            }
            if (tapped != bean || isDestroyed()) {
                return;
            }
            if (fetched) {
                play(position);
            } else {
                stateText.setText("下载失败：" + bean.getMusicName());
            }
        }).build());
    }

    private void showState() {
        PlayerControllerHelper player = PlayerControllerHelper.getInstance();
        stateText.setText(player.isPlaying() ? "播放中：" + player.getCurrentMusic().getMusicName() : "暂无播放的音乐");
    }

    /** The name of a room track's copy in the music folder, as its URL names it, or null. */
    private static String copyName(MusicBean bean) {
        return TextUtils.isEmpty(bean.getMusicUrl()) ? null : Uri.parse(bean.getMusicUrl()).getLastPathSegment();
    }

    /** The audio files in the app's music folder, less the room tracks' copies, which the player plays as they are. */
    private List<MusicBean> localMusic(List<? extends MusicBean> roomMusic) {
        Set<String> copies = new HashSet<>();
        for (MusicBean bean : roomMusic) {
            copies.add(copyName(bean));
        }
        List<MusicBean> local = new ArrayList<>();
        File folder = getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        File[] files = folder == null ? null : folder.listFiles(File::isFile);
        for (int i = 0; files != null && i < files.length; i++) {
            if (copies.contains(files[i].getName())) {
                continue;
            }
            MusicBean bean = new MusicBean();
            bean.setMusicName(files[i].getName());
            bean.setMusicLocUrl(files[i].getAbsolutePath());
            local.add(bean);
        }
        return local;
    }

    @Override
    protected void onDestroy() {
        unbindService(connection);
        super.onDestroy();
    }
}
