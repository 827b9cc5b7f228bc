/*
 * Bound Android service that holds a playlist, a current index and a play state, and drives
 * playback through IAudioPlayModule's audio mixing. Clients control it through MusicBinder, which
 * onCreate creates and onBind returns. The binder's methods read and write the service's fields
 * directly. Index moves wrap around the list, entries whose local file is missing are skipped, and
 * most state changes end with a refresh event from notifyRefresh. The service registers with
 * EventBusUtils in onCreate and unregisters in onDestroy.
 */
package com.telroren.pimenton.channel.core.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.blankj.utilcode.util.FileUtils;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.audioplayer.api.IAudioPlayModule;
import com.telroren.pimenton.oldbean.MusicBean;
import com.telroren.pimenton.protocol.eventbus.PubEventBusBean;
import com.telroren.pimenton.utils.EventBusUtils;
import com.telroren.wtp.log.LoggerFacade;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 托管后台播放任务的音乐播放
 */
public class MusicService extends Service {
    public static final String TAG = MusicService.class.getSimpleName();
    /**
     * Index into musicList. It starts at -1, so a first playNext moves to (-1 + 1) % size = 0.
     */
    private int currentIndex;
    private MusicBinder binder;
    /**
     * Set to prepare in onCreate and afterwards changed only by the binder; isPaused and isPlaying
     * read it.
     */
    private MusicService.MusicStateEnum playState;
    private List<MusicBean> musicList;
    /**
     * Set by setPlaylist and playList; setPlaylistWithoutType keeps the previous value.
     */
    private String musicType;
    // Entries skipped in a row because their file is missing; playing one resets it.
    private int missingInRow;



    public MusicService() {
        currentIndex = -1;
    }

    /**
     * Called after play succeeds and by replay, pause, stop, resume, the track moves and
     * markComplete. setPlaylist and setVolume do not post it.
     */
    public void notifyRefresh() {
        EventBusUtils.postSticky(new PubEventBusBean("voice_background_music_refresh"));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Must exist before onBind can return it.
        binder = new MusicService.MusicBinder();
        EventBusUtils.register(this);
        playState = MusicService.MusicStateEnum.prepare;
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }



    @Subscribe
    public void onEvent(String event) {
    }


    public enum MusicStateEnum{
        prepare,
        play,
        pause,
        stop,
        complete
    }
    public class MusicBinder extends Binder {

        public int getVolume() {
            return ServiceCenter.getService(IAudioPlayModule.class).getAudioMixingPlayoutVolume();
        }

        public boolean isPaused() {
            return  playState == MusicService.MusicStateEnum.pause;
        }

        public boolean isPlaying() {
            return  playState == MusicStateEnum.play;
        }


        public int getCurrentIndex() {
            return currentIndex;
        }

        public MusicBean getCurrentMusic() {
            // Uses currentIndex as it stands, so a list must be set and the index must lie within
            // it.
            return musicList.get(currentIndex);
        }

        public String getMusicType() {
            return musicType;
        }

        public void play(MusicBean mp3Bean) {
            LoggerFacade.debug(TAG,"播放音乐："+mp3Bean.getMusicLocUrl());
            // State becomes play only when the local file exists. Otherwise the call moves on to
            // the next entry, until every entry of the list has been tried.
            if (FileUtils.isFileExists(mp3Bean.getMusicLocUrl())) {
                missingInRow = 0;
                ServiceCenter.getService(IAudioPlayModule.class).startAudioMixing(mp3Bean.getMusicLocUrl(),false,false,1);
                notifyRefresh();
                playState =  MusicService.MusicStateEnum.play;
            } else {
                LoggerFacade.print("音乐未下载，请先下载音乐");
                // Counts consecutive misses across the nested play and playNext calls. With 3
                // entries all missing, misses 1 and 2 move on; the 3rd makes the count 3, which is
                // not below 3, so it resets to 0 and stops with playState unchanged.
                if (++missingInRow < musicList.size()) {
                    playNext();
                } else {
                    missingInRow = 0;
                }
            }
        }

        public void replay() {
            // Replays the entry at currentIndex. If its file is missing, play moves on to the
            // following entries instead.
            play(musicList.get(getCurrentIndex()));
            notifyRefresh();
        }


        public void pause() {
            playState = MusicService.MusicStateEnum.pause;
            ServiceCenter.getService(IAudioPlayModule.class).pauseAudioMixing();
            notifyRefresh();
        }

        public void stop() {
            playState =  MusicService.MusicStateEnum.stop;
            ServiceCenter.getService(IAudioPlayModule.class).stopAudioMixing();
            notifyRefresh();
        }

        public void resume() {
            playState =  MusicService.MusicStateEnum.play;
            ServiceCenter.getService(IAudioPlayModule.class).resumeAudioMixing();
            notifyRefresh();
        }



        public void playNext() {
            if (musicList == null || musicList.size() == 0) {
                return;
            }
            // Wraps to the start: with 3 entries, index 2 becomes 0.
            currentIndex = (currentIndex + 1) % musicList.size();
            play(musicList.get(currentIndex));
            LoggerFacade.debug(TAG,"next song");
            notifyRefresh();
        }


        public void markComplete() {
            playState =  MusicService.MusicStateEnum.complete;
            notifyRefresh();
        }
        /**
         * 播放下一首音乐或者循环播放
         */
        public void playNextOrSelf() {
            if (musicList == null || musicList.size() == 0) {
                return;
            }
            int newIndex = (currentIndex + 1) % musicList.size();
            // Equal only for a single entry at index 0, since (0 + 1) % 1 = 0. In that case the
            // one track is replayed.
            if (newIndex == currentIndex) {
                replay();
            } else {
                currentIndex = newIndex;
                play(musicList.get(currentIndex));
                LoggerFacade.debug(TAG,"playNextOrSelf");
                notifyRefresh();
            }
        }

        public void playPrevious() {
            if (musicList == null || musicList.size() == 0) {
                return;
            }
            // Java's % keeps the sign, so from index 0 with 3 entries (0 - 1) % 3 = -1. Adding the
            // size gives 2, the last entry.
            currentIndex = (currentIndex - 1) % musicList.size();
            if (currentIndex < 0) {
                currentIndex += musicList.size();
            }
            play(musicList.get(currentIndex));
            LoggerFacade.debug(TAG,"preSong");
            notifyRefresh();
        }

        /**
         * @description 设置播放列表
         */
        public void setPlaylist(int index, List list, String musicType) {
            // Stores the list and index without playing and without checking the index against the
            // list size.
            currentIndex = index;
            musicList = list;
            MusicService.this.musicType = musicType;
        }

        public void setPlaylistWithoutType(int index, List musicList) {
            currentIndex = index;
            MusicService.this.musicList = musicList;
        }

        /**
         * @description 播放播放列表
         */
        public void playList(int index, List list, String musicType) {
            // The fields are replaced before the empty check, so a null or empty list is still
            // stored. When the list has entries, index must lie within it.
            currentIndex = index;
            musicList = list;
            MusicService.this.musicType = musicType;
            if (musicList == null || musicList.size() == 0) {
                LoggerFacade.print("播放列表为空");
                return;
            }
            play(musicList.get(currentIndex));
        }


        public void setVolume(int volume) {
            ServiceCenter.getService(IAudioPlayModule.class).adjustAudioMixingVolume(volume);
        }
    }
}
