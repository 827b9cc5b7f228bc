/*
 * Drives one shared ExoPlayer per instance on behalf of whichever MediaPlayerController last
 * called play, and reports state, progress and errors back to that controller. Public commands are
 * posted to a main-looper handler, so the player, mController, mPlayRequested and mSuspended are
 * only touched on that thread. A play from a new controller stops the player, loads its URL and
 * prepares; the READY callback then starts playback and seeks to the position last saved in the
 * controller's MediaInfo. While playing, a one-second loop refreshes that MediaInfo and forwards
 * progress. Callbacks are posted to each controller's own handler.
 */
package com.telroren.pimenton.oldlib;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.telroren.pimenton.utils.BaseApp;
import com.telroren.wtp.log.LoggerFacade;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.TimerTask;

/**
 * 媒体播放器，提供固定实例和备用实例，每个实例同一时间只有一个当前控制器
 */
public class TelrorenMediaPlayer {
    public static final String TAG = "TelrorenMediaPlayer";
    /**
     * The two instances are independent, each with its own ExoPlayer and its own current
     * controller; a controller uses the first unless setMediaPlayer points it elsewhere.
     */
    private static final TelrorenMediaPlayer sInstance = new TelrorenMediaPlayer();
    private static final TelrorenMediaPlayer sSecondaryInstance = new TelrorenMediaPlayer();
    /**
     * ExoPlayer is built on this handler's looper, so posting every command here keeps all player
     * calls and field writes on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Reads mController once into a local so one run reports to a single controller even if
     * another takes over meanwhile. It copies duration and position in milliseconds into that
     * controller's MediaInfo, which READY later uses as the resume position, then reposts itself
     * after 1000 ms until stopProgressUpdates removes it.
     */
    private final Runnable mProgressTask = new TimerTask() {
        @Override
        public void run() {
            MediaPlayerController controller = mController;
            if (controller == null) {
                return;
            }
            MediaInfo lastInfo = controller.mInfo;
            lastInfo.setDuration(mPlayer.getDuration());
            lastInfo.setPosition(mPlayer.getCurrentPosition());
            notifyProgress(lastInfo);
            // 循环调用
            mHandler.postDelayed(this, 1000);
        }
    };
    private final ExoPlayer mPlayer;
    /**
     * Null until the first play; while null every notify method drops its event. It only changes
     * in playController when a different controller plays.
     */
    private MediaPlayerController mController;
    /**
     * Set by play and cleared by pause and stop. Suspend acts, and resume restarts playback, only
     * while it is true.
     */
    private boolean mPlayRequested = false;
    /**
     * Set by suspend only while play is requested, and cleared by resume; while true doPlay
     * refuses to start, so a READY callback cannot restart a suspended player.
     */
    private boolean mSuspended = false;

    private TelrorenMediaPlayer() {
        mPlayer = new ExoPlayer.Builder(BaseApp.application)
                .setLooper(mHandler.getLooper())
                .build();
        // Maps ExoPlayer states to PlayerState; PLAYING, PAUSED and STOPPED are not reported here
        // but by doPlay, doPause and doStop.
        mPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                switch (playbackState) {
                    case Player.STATE_IDLE:
                        notifyState(PlayerState.IDLE);
                        break;
                    case Player.STATE_BUFFERING:
                        notifyState(PlayerState.BUFFERING);
                        break;
                    case Player.STATE_READY:
                        // READY starts playback by itself unless play is no longer requested, the
                        // player is already playing or is suspended. It then seeks to the last
                        // position saved by the progress loop.
                        if (mController != null) {
                            mController.mInfo.setDuration(mPlayer.getDuration());
                            mController.mInfo.setMetadata(mPlayer.getMediaMetadata());
                            notifyState(PlayerState.READY);
                            if (mPlayRequested && !mPlayer.isPlaying() && !mSuspended) {
                                doPlay();
                                mPlayer.seekTo(mController.mInfo.getPosition());
                            }
                        }
                        break;
                    case Player.STATE_ENDED:
                        //状态播放结束
                        notifyState(PlayerState.ENDED);
                        break;
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                // Forwarded through notifyError; dispatchError drops it if the controller is no
                // longer current by the time the post runs.
                notifyError(error);
            }
        });
    }

    private void notifyError(PlaybackException error) {
        // The controller is captured now and the event posted to its handler, so listeners run on
        // that controller's looper rather than the player's.
        MediaPlayerController controller = mController;
        if (controller != null) {
            controller.mHandler.post(() -> {
                dispatchError(controller, error);
            });
        }
    }


    private void notifyState(PlayerState state) {
        // Unlike errors and progress, the state is delivered to the captured controller's listener
        // without checking whether it is still current; a null listener is only logged.
        MediaPlayerController controller = mController;
        if (controller != null) {
            controller.mHandler.post(() -> {
                if (controller.mListener != null) {
                    controller.mListener.onStateChanged(state);
                } else {
                    LoggerFacade.logErrorMessage(TAG, "onStateChanged callback,  controller changed, state = " + state);
                }
            });
        }
    }

    private void notifyProgress(MediaInfo lastInfo) {
        MediaPlayerController controller = mController;
        if (controller != null) {
            controller.mHandler.post(() -> {
                dispatchProgress(controller, lastInfo);
            });
        }
    }


    /**
     * 开始更新媒体播放时间，每秒更新一次
     */
    private void startProgressUpdates() {
        // Removing first leaves exactly one pending run, so repeated doPlay calls never start two
        // overlapping loops.
        mHandler.removeCallbacks(mProgressTask);
        mHandler.post(mProgressTask);
    }

    private void doPlay() {
        // Already playing or suspended means nothing to do; the call only logs the current
        // ExoPlayer state and returns.
        if (mPlayer.isPlaying() || mSuspended) {
            LoggerFacade.logErrorMessage(TAG, "[doPlay] state for player is wrong:" + mPlayer.getPlaybackState());
            return;
        }
        mPlayer.play();
        startProgressUpdates();
        notifyState(PlayerState.PLAYING);
    }

    /**
     * 停止更新媒体播放时间
     */
    private void stopProgressUpdates() {
        mHandler.removeCallbacks(mProgressTask);
    }

    private void doPause() {
        mPlayer.pause();
        stopProgressUpdates();
        notifyState(PlayerState.PAUSED);
    }

    /**
     * 检测控制器是否是当前
     *
     * @param controller 控制器
     * @return 当前返回为true
     */
    private boolean isCurrentController(MediaPlayerController controller) {
        // MediaPlayerController does not override equals, so this is an identity check;
        // getOrCreate hands out the same object for the same tag and URL, which makes repeated
        // lookups match.
        return Objects.equals(controller, mController);
    }

    private void doStop() {
        mPlayer.stop();
        stopProgressUpdates();
        notifyState(PlayerState.STOPPED);
    }

    public static TelrorenMediaPlayer getSecondaryInstance() {
        return sSecondaryInstance;
    }

    public static TelrorenMediaPlayer getInstance() {
        return sInstance;
    }

    private void applyMute() {
        // Volume 0 mutes and applyFullVolume restores 1; isMuted reads this value back.
        mPlayer.setVolume(0.0F);
    }

    private void dispatchError(MediaPlayerController controller, PlaybackException error) {
        if (isCurrentController(controller)) {
            if (controller.mListener != null) {
                controller.mListener.onError(error);
            }
        }
    }

    private void dispatchProgress(MediaPlayerController controller, MediaInfo mediaInfo) {
        if (isCurrentController(controller)) {
            if (controller.mListener != null) {
                controller.mListener.onProgress(mediaInfo.getPosition(), mediaInfo.getDuration());
            }
        }
    }

    private void applyPause(MediaPlayerController controller) {
        if (isCurrentController(controller)) {
            mPlayRequested = false;
            doPause();
        }
    }

    private void pauseIfPlaying() {
        // mPlayRequested stays true so resume can restart playback; when play was never requested
        // suspend leaves both flags untouched.
        if (mPlayRequested) {
            mSuspended = true;
            doPause();
        }
    }

    /**
     * 播放指定控制器；非当前控制器时先停止再切换播放地址
     *
     * @param controller 控制器
     */
    private void playController(MediaPlayerController controller) {
        if (controller == null) {
            // play posts this call, so the exception is raised on the main thread, not in the
            // caller of play.
            throw new RuntimeException("controller is null");
        }
        LoggerFacade.logVerboseObject(TAG, "[play]controller  = " + controller);
        // Set before either branch so the READY callback of a freshly prepared item sees the
        // request and starts playback.
        mPlayRequested = true;
        // The same controller resumes, re-preparing a stopped (idle) player. A different one
        // triggers a stop, a switch and a prepare, and playback then starts from the READY
        // callback, not here.
        if (isCurrentController(controller)) {
            if (mPlayer.getPlaybackState() == Player.STATE_IDLE) {
                mPlayer.prepare();
            }
            doPlay();
        } else {
            doStop();
            mController = controller;
            mPlayer.setMediaItem(com.telroren.pimenton.mvvm.utils.MediaUtils.Factory.createMediaItem(Uri.parse(controller.mUrl)));
            mPlayer.prepare();
            // Repeat-all loops the single item; playWhenReady false keeps ExoPlayer from starting
            // on its own, so the start always goes through doPlay in the READY case, which honours
            // mSuspended.
            mPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);
            mPlayer.setPlayWhenReady(false);
        }
    }

    private void applyFullVolume() {
        mPlayer.setVolume(1.0F);
    }

    private void resumePlayback() {
        // Suspension is cleared even when nothing was requested, so a later play can start
        // normally.
        mSuspended = false;
        if (mPlayRequested) {
            doPlay();
        }
    }

    private void attachVideoView(MediaPlayerController controller, TextureView view) {
        // Calls from a controller that is not current are ignored, so a view is only bound to the
        // media being played.
        if (isCurrentController(controller)) {
            mPlayer.setVideoTextureView(view);
        }
    }

    private void applyStop(MediaPlayerController controller) {
        if (isCurrentController(controller)) {
            mPlayRequested = false;
            doStop();
        }
    }

    public void mute() {
        // mute, pause, suspend, play, unmute, resume, setVideoView and stop all post to the same
        // handler, so commands run in the order they were issued.
        mHandler.post(() -> {
            applyMute();
        });
    }

    public void pause(MediaPlayerController controller) {
        mHandler.post(() -> {
            applyPause(controller);
        });
    }

    public void suspend() {
        mHandler.post(() -> {
            pauseIfPlaying();
        });
    }

    public void play(MediaPlayerController controller) {
        mHandler.post(() -> {
            playController(controller);
        });
    }

    public void unmute() {
        mHandler.post(() -> {
            applyFullVolume();
        });
    }

    public void resume() {
        mHandler.post(() -> {
            resumePlayback();
        });
    }

    public void setVideoView(MediaPlayerController controller, TextureView videoTextureView) {
        mHandler.post(() -> {
            attachVideoView(controller, videoTextureView);
        });
    }

    public void stop(MediaPlayerController controller) {
        mHandler.post(() -> {
            applyStop(controller);
        });
    }

    public ExoPlayer getPlayer() {
        return mPlayer;
    }

    public boolean isMuted() {
        // Read directly without posting, so a mute or unmute still queued on the handler is not
        // reflected yet.
        return mPlayer.getVolume() == 0;
    }

    /**
     * Every callback runs on the handler of the controller it belongs to, which is the main looper
     * unless setLooper changed it.
     */
    public interface PlayerListener {
        void onStateChanged(PlayerState state);

        void onError(PlaybackException error);

        void onProgress(long position, long duration);
    }

    public enum PlayerState {
        IDLE,
        BUFFERING,
        READY,
        PLAYING,
        PAUSED,
        STOPPED,
        ENDED
    }

    /**
     * Per-controller cache of the last duration and position in milliseconds and the media
     * metadata, written on the player's thread by the progress loop and the READY callback.
     */
    private static final class MediaInfo {
        private long mDuration;
        private long mPosition;
        private MediaMetadata mMetadata;

        public void setDuration(long duration) {
            mDuration = duration;
        }

        public void setPosition(long currentPosition) {
            mPosition = currentPosition;
        }

        public MediaMetadata getMetadata() {
            return mMetadata;
        }

        public long getPosition() {
            return mPosition;
        }

        public long getDuration() {
            return mDuration;
        }

        public void setMetadata(MediaMetadata metadata) {
            mMetadata = metadata;
        }
    }

    /**
     * 播放控制器
     * <p>
     * 每一个控制器具有唯一播放地址和自己的回调 Handler
     */
    public static class MediaPlayerController {
        /**
         * The key is the length of mediaUrl, a colon, mediaUrl and tag, so different pairs never
         * share a key. Entries are never removed.
         */
        private static final Map<String, MediaPlayerController> sControllers = new HashMap<>();
        private String mTag;
        /**
         * 播放地址
         */
        private String mUrl;
        /**
         * Callbacks for this controller are posted here; the main looper by default, replaced by
         * setLooper.
         */
        private Handler mHandler;
        private MediaInfo mInfo;
        /**
         * 默认设置播放实例为固定实例
         */
        private TelrorenMediaPlayer mMediaPlayer = TelrorenMediaPlayer.getInstance();
        /**
         * May stay null, in which case state, progress and error callbacks are skipped.
         */
        private PlayerListener mListener;

        /**
         * Calling the constructor directly bypasses the sControllers cache, so such a controller
         * never equals one from getOrCreate.
         */
        public MediaPlayerController(String tag, String mediaUrl) {
            this.mTag = tag;
            this.mUrl = mediaUrl;
            this.mHandler = new Handler(Looper.getMainLooper());
            this.mInfo = new MediaInfo();
        }

        /**
         * 标签和播放地址相同的控制器只创建一次，类似单例，避免重复创建
         *
         * @param tag      标签
         * @param mediaUrl 播放地址
         * @return 控制器 #MediaPlayerController
         */
        public static MediaPlayerController getOrCreate(String tag, String mediaUrl) {
            // The length prefix separates URL from tag: URL "ab" with tag "c" gives "2:abc", while
            // URL "a" with tag "bc" gives "1:abc". A null URL is counted as "null", length 4.
            String key = String.valueOf(mediaUrl).length() + ":" + mediaUrl + tag;
            MediaPlayerController controller = sControllers.get(key);
            if (controller == null) {
                controller = new MediaPlayerController(tag, mediaUrl);
                sControllers.put(key, controller);
            }
            return controller;
        }

        public void setMediaPlayer(TelrorenMediaPlayer mediaPlayer) {
            this.mMediaPlayer = mediaPlayer;
        }

        public void setLooper(Looper looper) {
            // Only callbacks posted after this call use the new looper.
            this.mHandler = new Handler(looper);
        }

        public void play() {
            // Routed through whichever instance was last set, so the command is queued on that
            // instance's handler.
            this.mMediaPlayer.play(this);
        }

        public Handler getHandler() {
            return mHandler;
        }

        public void pause() {
            this.mMediaPlayer.pause(this);
        }

        public void setListener(PlayerListener listener) {
            this.mListener = listener;
        }

        public void setVideoView(TextureView textureView) {
            this.mMediaPlayer.setVideoView(this, textureView);
        }

        @Override
        public String toString() {
            return "MediaPlayerController{" +
                    ", mUrl='" + mUrl + '\'' +
                    "mTag='" + mTag + '\'' +
                    '}';
        }
    }
}
