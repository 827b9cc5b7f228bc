/*
 * Drives the music player helper against a MusicService that Robolectric sets up and binds. It
 * checks that play skips tracks whose local file is missing, that it stops when no track has a
 * file, and that previous and next wrap around the list. Gson builds each track from JSON carrying
 * only musicLocUrl, so each test decides which files exist: temp files exist and /nowhere paths do
 * not. The helper comes from getInstance, so bindService binds it afresh before every test.
 */
package com.telroren.pimenton.channel.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;
import com.telroren.pimenton.channel.core.service.MusicService;
import com.telroren.pimenton.channel.core.service.PlayerControllerHelper;
import com.telroren.pimenton.oldbean.MusicBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MusicServiceTest {

    /**
     * Taken from getInstance, so every test uses this same helper; each test begins with its own
     * play call.
     */
    private final PlayerControllerHelper player = PlayerControllerHelper.getInstance();

    private static MusicBean track(String path) {
        return new Gson().fromJson("{\"musicLocUrl\":\"" + path + "\"}", MusicBean.class);
    }

    @Before
    public void bindService() {
        MusicService service = Robolectric.setupService(MusicService.class);
        // The binder from onBind is handed to the helper before any play or getter call below.
        player.bind((MusicService.MusicBinder) service.onBind(new Intent()));
    }

    @Test
    public void roomMusicSkipsWhatIsNotDownloadedAndPlaysThroughTheMixer() throws Exception {
        File song = File.createTempFile("song", ".mp3");
        List<MusicBean> list = Arrays.asList(track("/nowhere/a.mp3"), track(song.getPath()));

        // Index 0 points at a missing file, so the player moves on to index 1, the temp file. The
        // expected key pos_bgm1 pairs the bgm tag with that index.
        player.play(0, list, "bgm");
        player.setVolume(40);

        assertTrue(player.isPlaying());
        assertEquals(1, player.getCurrentIndex());
        assertEquals("pos_bgm1", player.getCurrentPosKey());
        assertSame(list, player.getMusicList());
        assertEquals(40, player.getVolume());
    }

    @Test
    public void aListWithNothingDownloadedStopsAfterOneRound() {
        // Both paths are missing, so after one try at each the player is not playing.
        player.play(0, Arrays.asList(track("/nowhere/a.mp3"), track("/nowhere/b.mp3")), "bgm");

        assertFalse(player.isPlaying());
    }

    @Test
    public void previousAndNextWrapAroundTheList() throws Exception {
        String path = File.createTempFile("song", ".mp3").getPath();
        player.play(0, Arrays.asList(track(path), track(path), track(path)), "bgm");

        // From index 0, previous wraps to the last index, 2, and next from 2 wraps back to 0.
        player.playPrevious();
        assertEquals(2, player.getCurrentIndex());
        player.playNext();
        assertEquals(0, player.getCurrentIndex());

        player.play(0, Arrays.asList(track(path)), "bgm");
        // With a one-track list, next-or-self lands on index 0 again and keeps playing.
        player.playNextOrSelf();
        assertEquals(0, player.getCurrentIndex());
        assertTrue(player.isPlaying());
    }
}
