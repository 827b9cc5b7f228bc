package com.telroren.pimenton.oldlib.Utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Keeps the content of a full-screen (immersive) page above the soft keyboard: in that mode the
 * window does not resize for the keyboard, so the content's height follows the visible frame.
 */
public class ActivityUtil {

    public static void init(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        if (content == null || content.getChildCount() == 0) {
            return;
        }
        View child = content.getChildAt(0);
        int[] lastVisibleHeight = {0};
        child.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect frame = new Rect();
            child.getWindowVisibleDisplayFrame(frame);
            int visibleHeight = frame.bottom;
            if (visibleHeight == lastVisibleHeight[0]) {
                return;
            }
            lastVisibleHeight[0] = visibleHeight;
            int fullHeight = child.getRootView().getHeight();
            ViewGroup.LayoutParams params = child.getLayoutParams();
            // The keyboard covers more than a quarter of the screen: shrink to what stays visible.
            params.height = fullHeight - visibleHeight > fullHeight / 4 ? visibleHeight : ViewGroup.LayoutParams.MATCH_PARENT;
            child.requestLayout();
        });
    }
}
