/*
 * Lazily created singleton that forwards playback calls to the MusicService.MusicBinder given to
 * bind, and holds its own reference to the list last passed to play or setPlaylist. Some calls
 * guard against a missing binder: getVolume returns 0, isPlaying returns false, and pause, resume,
 * replay, stop and setVolume do nothing. isPaused, getCurrentIndex, getCurrentMusic,
 * getCurrentPosKey and the track moves call the binder directly, so bind must come first. Position
 * keys join a music type and an index.
 */
package com.telroren.pimenton.channel.core.service;

import com.telroren.pimenton.oldbean.MusicBean;
import com.telroren.wtp.log.LoggerFacade;

import java.util.List;

/**
 * PlayerControllerHelper is a helper for controlling player
 */
public class PlayerControllerHelper {

    public static final String TAG = "Code";

    private static PlayerControllerHelper instance;
    /**
     * Set only by bind and null until then.
     */
    private MusicService.MusicBinder binder;
    private List<MusicBean> musicList;

    private PlayerControllerHelper() {

    }

    public static PlayerControllerHelper getInstance() {
        // Created on the first call and reused afterwards.
        if (instance == null) {
            instance = new PlayerControllerHelper();
        }
        return instance;
    }

    /**
     * bind service
     * @param binder MusicService.MusicBinder
     */
    public void bind(MusicService.MusicBinder binder) {
        this.binder = binder;
    }

    /**
     * Example: type "bg" and index 3 give "pos_bg3".
     */
    public static String buildPosKey(String musicType, int index) {
        return "pos_" + musicType + index;
    }

    public String getCurrentPosKey() {
            return buildPosKey(binder.getMusicType(), binder.getCurrentIndex());
    }


    //获得调音的音量
    public int getVolume() {
        if (binder == null) {
            return 0;
        }
        return binder.getVolume();
    }

    public static boolean isCurrentPosKey(String posKey){
        LoggerFacade.debug(TAG, "get().getNowPlayingIndex():" + PlayerControllerHelper.getInstance().getCurrentPosKey());
        // True when posKey equals the key built from the binder's current type and index.
        return PlayerControllerHelper.getInstance().getCurrentPosKey().equals(posKey);
    }

    /**
     * check if current song is paused
     *
     * @return boolean if is paused
     */
    public boolean isPaused() {
        return binder.isPaused();
    }

    /**
     * @return int current playing index
     */
    public int getCurrentIndex() {
        return binder.getCurrentIndex();
    }

    /**
     * @return MusicBean
     * current MusicBean playing
     */
    public MusicBean getCurrentMusic() {
        return binder.getCurrentMusic();
    }

    /**
     * @return List<MusicBean>
     * get current playing list
     */
    public List<MusicBean> getMusicList() {
        // Set by play and setPlaylist; binder.setPlaylistWithoutType does not update it.
        return musicList;
    }

    public boolean isPlaying() {
        return binder != null && binder.isPlaying();
    }

    /*********************
     * music control
     ***************************/


    /**
     * pause
     */
    public void pause() {
        if (binder != null) {
            binder.pause();
        }
    }
    /**
     * resume
     */
    public void resume() {
        if (binder != null) {
            binder.resume();
        }
    }

    /**
     * replay current song
     */
    public void replay() {
        if (binder != null) {
            binder.replay();
        }
    }

    /**
     * stop current song
     */
    public void stop() {
        if (binder != null) {
            binder.stop();
        }
    }

   

    /**
     * 播放音乐列表
     */
    public void play(final int index, final List<MusicBean> musicList, String musicType) {
        // Stored before the binder call, so the list is kept even if that call throws.
        this.musicList = musicList;
        try {
            // A binder not yet bound, or any failure inside playList, is caught and printed
            // instead of thrown.
            binder.playList(index, musicList, musicType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 播放音乐列表，不播放，设置音乐列表
     */
    public void setPlaylist(final int index, final List<MusicBean> musicList, String musicType) {
        this.musicList = musicList;
        try {
            binder.setPlaylist(index, musicList, musicType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 播放下一首
     */
    public void playNext() {
        // No null check here, so bind must have been called first.
        binder.playNext();
    }

    /**
     * 播放上一首
     */
    public void playPrevious() {
        binder.playPrevious();
    }

    /**
     * 播放下一首 / 自己
     */
    public void playNextOrSelf() {
        binder.playNextOrSelf();
    }
    /**
     * 标记播放完成
     */
    public void markComplete(){
        binder.markComplete();
    }
    /**
     * 设置音量（注意：这个是调整播放器的音量，而不是app或手机的声音大小）
     *
     * @param volume 音量值
     */
    public void setVolume(int volume) {
        if (binder != null) {
            binder.setVolume(volume);
        }
    }
}
