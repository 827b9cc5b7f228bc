/*
 * Holds a music track as a name plus two separate locations, musicUrl and musicLocUrl, all three
 * kept as strings.
 */
package com.telroren.pimenton.oldbean;

import java.io.Serializable;

/**
 * Data as the server sends it.
 */
public class MusicBean implements Serializable {
    private String musicName;
    private String musicUrl;
    /**
     * Not derived from musicUrl; it stays null until it is set, whatever musicUrl holds.
     */
    private String musicLocUrl;

    public String getMusicName() {
        return musicName;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public String getMusicUrl() {
        return musicUrl;
    }

    public void setMusicUrl(String musicUrl) {
        this.musicUrl = musicUrl;
    }

    public String getMusicLocUrl() {
        return musicLocUrl;
    }

    public void setMusicLocUrl(String musicLocUrl) {
        this.musicLocUrl = musicLocUrl;
    }
}
