/*
 * Checks how TelrorenMediaPlayer caches controllers and hands playback between them. getOrCreate
 * returns one controller per key and URL, and a new URL gives another controller. Starting one
 * controller stops the one that was playing, and a stopped controller can be started again. State
 * changes reach listeners through the main looper, so each call is followed by
 * ShadowLooper.idleMainLooper before the recorded states are read.
 */
package com.telroren.pimenton.oldlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.telroren.pimenton.oldlib.TelrorenMediaPlayer.MediaPlayerController;
import com.telroren.pimenton.oldlib.TelrorenMediaPlayer.PlayerState;

import com.google.android.exoplayer2.PlaybackException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MediaPlayerTest {

    /**
     * Attaches a listener that appends every state change in arrival order and returns that list;
     * errors and progress are ignored.
     */
    private static List<PlayerState> listen(MediaPlayerController controller) {
        List<PlayerState> states = new ArrayList<>();
        controller.setListener(new TelrorenMediaPlayer.PlayerListener() {
            @Override
            public void onStateChanged(PlayerState state) {
                states.add(state);
            }

            @Override
            public void onError(PlaybackException error) {
            }

            @Override
            public void onProgress(long position, long duration) {
            }
        });
        return states;
    }

    @Test
    public void oneControllerAtATimeAndTheOldOneIsStopped() {
        TestContext.install();
        MediaPlayerController first = MediaPlayerController.getOrCreate("room", "file:///sdcard/a.mp3");
        // The same key and URL a second time give back the very same instance, not an equal copy.
        assertSame(first, MediaPlayerController.getOrCreate("room", "file:///sdcard/a.mp3"));
        MediaPlayerController second = MediaPlayerController.getOrCreate("room", "file:///sdcard/b.mp3");
        List<PlayerState> firstStates = listen(first);
        List<PlayerState> secondStates = listen(second);

        first.play();
        ShadowLooper.idleMainLooper();
        // Starting the second controller is what moves the first one to STOPPED.
        second.play();
        ShadowLooper.idleMainLooper();
        // Pausing the first controller, which is already stopped, must not reach the second one,
        // which keeps playing.
        first.pause();
        ShadowLooper.idleMainLooper();

        // The first controller's last recorded state must still be STOPPED after the pause call.
        assertEquals(PlayerState.STOPPED, firstStates.get(firstStates.size() - 1));
        assertEquals(false, secondStates.contains(PlayerState.PAUSED));
    }

    @Test
    public void theSameVoicePlaysAgainAfterAStop() {
        TestContext.install();
        MediaPlayerController voice = MediaPlayerController.getOrCreate("voice", "file:///sdcard/c.mp3");
        List<PlayerState> states = listen(voice);
        voice.play();
        ShadowLooper.idleMainLooper();
        TelrorenMediaPlayer.getInstance().stop(voice);
        ShadowLooper.idleMainLooper();
        // The index of the last STOPPED marks where the replay begins. The subList from that index
        // covers the stop and everything after it, so a BUFFERING there can only come from the
        // second play.
        int stopped = states.lastIndexOf(PlayerState.STOPPED);

        voice.play();
        ShadowLooper.idleMainLooper();

        assertTrue(states.subList(stopped, states.size()).contains(PlayerState.BUFFERING));
    }
}
