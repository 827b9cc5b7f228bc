/*
 * Builds the emoji panel in code as a seven-column grid holding every face from FaceManager and
 * then one delete key, and each cell reports its tap to the listener.
 */
package com.telroren.pimenton.oldlib.imcommon.common.component.face;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * The emoji panel under the chat input: a grid of the faces and a delete key.
 */
public class FaceFragment extends Fragment {
    private OnEmojiClickListener listener;

    public void setListener(OnEmojiClickListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        GridLayout grid = new GridLayout(inflater.getContext());
        // With the eight faces plus the delete key, the nine cells fill one row of seven and two
        // cells of a second row.
        grid.setColumnCount(7);
        for (Emoji emoji : FaceManager.getEmojiList()) {
            TextView item = new TextView(inflater.getContext());
            // Draws the face code as its image instead of the bracketed text; false because this
            // view is not an input being typed into.
            FaceManager.handlerEmojiText(item, emoji.getFilter(), false);
            // Padding is in raw pixels, not dp.
            item.setPadding(16, 16, 16, 16);
            item.setOnClickListener(v -> {
                // The listener is read at tap time, so setListener may come before or after the
                // view is built; with none set, taps do nothing.
                if (listener != null) {
                    listener.onEmojiClick(emoji);
                }
            });
            grid.addView(item);
        }
        TextView delete = new TextView(inflater.getContext());
        delete.setText("⌫");
        delete.setPadding(16, 16, 16, 16);
        delete.setOnClickListener(v -> {
            if (listener != null) {
                listener.onEmojiDelete();
            }
        });
        grid.addView(delete);
        return grid;
    }

    public interface OnEmojiClickListener {
        void onEmojiDelete();

        void onEmojiClick(Emoji emoji);

        void onCustomFaceClick(int groupIndex, Emoji emoji);
    }
}
