package com.telroren.pimenton.oldbean;

import java.io.Serializable;
import java.util.List;

/**
 * Data as the server sends it: a room's background music.
 */
public class BackgroundMusicResponse implements Serializable {
    private List<MusicBean> musicList;

    public List<MusicBean> getMusicList() {
        return musicList;
    }

    public void setMusicList(List<MusicBean> musicList) {
        this.musicList = musicList;
    }
}
