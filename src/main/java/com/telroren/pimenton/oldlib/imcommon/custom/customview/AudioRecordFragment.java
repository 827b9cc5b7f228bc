/*
 * Turns one text view into a hold-to-talk button driven by UIKitAudioArmMachine. Pressing starts a
 * recording and changes the label. Lifting or cancelling the gesture stops the recording, restores
 * the label and tells the listener. The listener runs after stopRecord, so at that point it can
 * read the finished file's path and duration.
 */
package com.telroren.pimenton.oldlib.imcommon.custom.customview;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telroren.pimenton.oldlib.imcommon.common.component.audio.UIKitAudioArmMachine;

/**
 * The voice panel under the chat input: hold the button to record, let go to send.
 */
public class AudioRecordFragment extends Fragment {
    private static final String HOLD_TEXT = "按住说话";
    private TextView recordButton;
    private OnRecordSendListener listener;

    public static AudioRecordFragment newInstance() {
        return new AudioRecordFragment();
    }

    public void setListener(OnRecordSendListener listener) {
        this.listener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        recordButton = new TextView(inflater.getContext());
        recordButton.setGravity(Gravity.CENTER);
        // Raw pixels, not dp.
        recordButton.setMinHeight(200);
        recordButton.setText(HOLD_TEXT);
        recordButton.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                recordButton.setText("松开发送");
                // Starting a recording stops any take that is still running first.
                UIKitAudioArmMachine.getInstance().startRecord();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                UIKitAudioArmMachine.getInstance().stopRecord();
                recordButton.setText(HOLD_TEXT);
                if (listener != null) {
                    // The listener is called on every release, whatever the length of the
                    // recording.
                    listener.onRecordSend();
                }
            }
            // Consuming every event, including the down, is what lets the later up and cancel
            // events reach this listener.
            return true;
        });
        return recordButton;
    }

    /** Back to the "hold to talk" state, as after a recording that was too short. */
    public void initRecordLayout() {
        // Before onCreateView runs there is no button, and the call does nothing.
        if (recordButton != null) {
            recordButton.setText(HOLD_TEXT);
        }
    }

    public interface OnRecordSendListener {
        void onRecordSend();
    }
}
