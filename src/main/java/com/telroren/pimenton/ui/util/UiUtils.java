/*
 * Static view, activity and text helpers. Several of them reach an Activity from any Context by
 * unwrapping ContextWrapper chains through scanForActivity. Others handle mention deletion in an
 * EditText, check whether a touch falls inside a view, shorten and colour text, and parse colours
 * with a fallback.
 */
package com.telroren.pimenton.ui.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UiUtils {

    public static boolean isActivityDead(Activity activity) {
        // A null activity counts as dead, so callers can skip work without a separate null check.
        return activity == null || activity.isDestroyed() || activity.isFinishing();
    }

    public static void finishActivity(Context context) {
        // Does nothing when no Activity is found in the wrapper chain.
        Activity activity = scanForActivity(context);
        if (activity != null) {
            activity.finish();
        }
    }


    public static boolean handleMentionDelete(EditText editText, KeyEvent event, int keyCode) {
        Editable editable = editText.getText();
        int selection = editText.getSelectionStart();
        String content = editable.toString().substring(0, selection);
        Matcher matcher = Pattern.compile(".*@.+\\s").matcher(content);
        // The match must equal the whole text before the caret, so a mention earlier in the text
        // followed by other words does not trigger.
        if (matcher.find() && event.getAction() == KeyEvent.ACTION_DOWN && TextUtils.equals(matcher.group(), content)) {
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                ArrayList<Integer> list = new ArrayList<>();
                // The lazy ".+?" stops at the first whitespace after each @, so every mention
                // start is recorded and the last one is deleted.
                Matcher matcher2 = Pattern.compile("@.+?\\s").matcher(content);
                while (matcher2.find()) {
                    list.add(matcher2.start());
                }
                if (list.size() > 0) {
                    editable.delete(list.get(list.size() - 1), content.length());
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isTouchInView(View view, float x, float y) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        // Compares against screen coordinates, so x and y must be raw screen positions and not
        // view-local ones.
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        // The bounds are inclusive and use the measured size, so a view that has not been measured
        // covers only its origin point.
        return y >= top && y <= bottom && x >= left && x <= right;
    }

    /**
     * 截取制定长度字符串
     *
     * @param srcStr 原始字符串
     * @param length 截取长度
     */
    public static String ellipsize(String srcStr, int length) {
        if (TextUtils.isEmpty(srcStr)) {
            return "";
        }

        // For example, ("abcdef", 3) gives "abc...". Text whose length equals the limit is
        // returned unchanged, and null or empty text gives "".
        if (srcStr.length() > length) {
            return srcStr.substring(0, length) + "...";
        }

        return srcStr;
    }

    /**
     * 从右向左的渐变颜色
     */
    public static void applyGradientText(TextView textView) {
        if (TextUtils.isEmpty(textView.getText())) {
            textView.setTextColor(Color.parseColor("#000000"));
            return;
        }
        float textWidth = textView.getPaint().measureText(textView.getText().toString());
        int startColor = Color.parseColor("#FF872E");
        int endColor = Color.parseColor("#FF2751");
        float textXStart = 0;
        float textXEnd = textWidth;
        // endColor sits at x=0 and startColor at the text's right edge. CLAMP keeps the edge
        // colours past those points.
        LinearGradient mLinearGradient = new LinearGradient(textXStart, 0, textXEnd, 0, endColor, startColor, Shader.TileMode.CLAMP);
        textView.getPaint().setShader(mLinearGradient);
        textView.invalidate();
    }

    public static void setHorizontalLayout(Context c, RecyclerView reList) {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(c);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        reList.setLayoutManager(mLinearLayoutManager);
    }

    public static void removeFromParent(View view) {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static Activity scanForActivity(Context context) {
        if (context == null) return null;
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            // Recurses through base contexts until an Activity or a non-wrapper Context is
            // reached.
            return scanForActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    public static boolean isContextDead(Context context) {
        Activity act = scanForActivity(context);
        // A context that does not lead to an Activity counts as dead.
        return act == null || act.isFinishing() || act.isDestroyed();
    }

    /**
     * 传入文字颜色，返回颜色类型
     * @param colorStr String
     * @param defColor int
     * @return int
     */
    public static int parseColorOrDefault(String colorStr, int defColor) {
        if (TextUtils.isEmpty(colorStr)) {
            Log.i("COLOR", "color is empty");
            return defColor;
        }
        try {
            // Strings that Color.parseColor cannot read throw and fall back to defColor.
            return Color.parseColor(colorStr);
        } catch (Exception e) {
            Log.i("COLOR", "parseColorError");
            return defColor;
        }
    }
}
