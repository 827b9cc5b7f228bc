/*
 * Keeps one process-wide recorder that writes microphone audio as AAC in an MPEG-4 file under the
 * cache's "record" folder. startRecord finishes any earlier take, picks a new file and notes the
 * start time. stopRecord measures the length, then stops and frees the recorder. The path and
 * duration stay readable after stopping, so the sender reads them after stopRecord and before the
 * next startRecord overwrites them.
 */
package com.telroren.pimenton.oldlib.imcommon.common.component.audio;

import android.media.MediaRecorder;
import android.os.SystemClock;

import com.telroren.pimenton.utils.BaseApp;
import com.telroren.wtp.log.LoggerFacade;

import java.io.File;

/**
 * Records the chat's voice messages: one recording at a time into the app's cache, its file and
 * length kept for the message that sends it.
 */
public class UIKitAudioArmMachine {
    private static final String TAG = "UIKitAudioArmMachine";
    private static final UIKitAudioArmMachine INSTANCE = new UIKitAudioArmMachine();

    private MediaRecorder recorder;
    private String recordAudioPath;
    private long startTime;
    private long duration;

    public static UIKitAudioArmMachine getInstance() {
        return INSTANCE;
    }

    public void startRecord() {
        // An earlier take is stopped and released before a new recorder is created, so two
        // recorders never run at once.
        stopRecord();
        File dir = new File(BaseApp.application.getCacheDir(), "record");
        dir.mkdirs();
        recordAudioPath = new File(dir, System.currentTimeMillis() + ".m4a").getAbsolutePath();
        duration = 0;
        // elapsedRealtime is monotonic, so changing the wall clock during a recording cannot skew
        // the duration.
        startTime = SystemClock.elapsedRealtime();
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(recordAudioPath);
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            // A failure is only logged; if the recorder object was already made, the field keeps
            // it, so the next stopRecord still releases it.
            LoggerFacade.logError(TAG, "startRecord failed: " + e);
        }
    }

    /** Ends the recording under way, if any; its length in ms is then getDuration(). */
    public void stopRecord() {
        if (recorder == null) {
            return;
        }
        // Measured before stop() so the stop call is not counted; a start at 5000 ms and a stop at
        // 8200 ms gives 3200.
        duration = SystemClock.elapsedRealtime() - startTime;
        try {
            recorder.stop();
        } catch (Exception e) {
            LoggerFacade.logError(TAG, "stopRecord failed: " + e);
        }
        recorder.release();
        recorder = null;
    }

    public String getRecordAudioPath() {
        return recordAudioPath;
    }

    public long getDuration() {
        return duration;
    }
}
