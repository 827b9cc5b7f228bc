/*
 * Holds a fixed list of bracketed face codes and shows any matching code in a string as an image
 * on a TextView. handlerEmojiText finds each bracketed token with a regex and keeps only those
 * that isFaceChar confirms. It spans each kept token with a drawable sized to the view's text. An
 * EditText being typed in gets its cursor back afterwards.
 */
package com.telroren.pimenton.oldlib.imcommon.common.component.face;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telroren.pimenton.oldlib.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The emoji set of the chat input: which "[..]" codes are faces, and showing them as images in text.
 */
public class FaceManager {
    /**
     * Non-greedy with no whitespace allowed, so "[微笑][大笑]" gives two matches and "[a b]" gives
     * none; the match includes the brackets, as the filters do.
     */
    private static final Pattern FACE_CODE = Pattern.compile("\\[(\\S+?)\\]");
    private static final List<Emoji> EMOJIS = new ArrayList<>();

    static {
        for (String name : new String[]{"微笑", "大笑", "害羞", "流泪", "生气", "惊讶", "爱心", "点赞"}) {
            EMOJIS.add(new Emoji("[" + name + "]"));
        }
    }

    public static List<Emoji> getEmojiList() {
        // Callers get a read-only view, and adding through it throws.
        return Collections.unmodifiableList(EMOJIS);
    }

    public static boolean isFaceChar(String faceChar) {
        // An exact, case-sensitive linear search over the list.
        for (Emoji emoji : EMOJIS) {
            if (emoji.getFilter().equals(faceChar)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets content on the view with each face code drawn as its image. While typing, the cursor
     * stays where it was.
     */
    public static void handlerEmojiText(TextView view, String content, boolean typing) {
        SpannableStringBuilder text = new SpannableStringBuilder(content);
        Matcher matcher = FACE_CODE.matcher(content);
        // Faces are 1.2 times the text size, so 40 px text gives 48 px squares.
        int size = (int) (view.getTextSize() * 1.2f);
        while (matcher.find()) {
            if (isFaceChar(matcher.group())) {
                Drawable face = ContextCompat.getDrawable(view.getContext(), R.drawable.wl_im_face_placeholder);
                if (face != null) {
                    face.setBounds(0, 0, size, size);
                    // The span covers the whole code, so its characters stay in the text and are
                    // only drawn as the image; with exclusive edges, text typed next to the image
                    // is not pulled into it.
                    text.setSpan(new ImageSpan(face), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        if (typing && view instanceof EditText) {
            // Read before setText, which moves the cursor, then clamped to the new length: a
            // cursor at 10 over new text of 6 characters lands at 6, and -1 becomes 0.
            int selection = ((EditText) view).getSelectionStart();
            view.setText(text);
            ((EditText) view).setSelection(Math.max(0, Math.min(selection, text.length())));
        } else {
            view.setText(text);
        }
    }
}
