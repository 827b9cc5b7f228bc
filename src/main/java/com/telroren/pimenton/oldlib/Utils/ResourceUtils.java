/*
 * Resource helpers that all resolve through the application context from ServiceLocator. They
 * cover colours, dimensions and colour state lists by id, dp/px conversion using the display
 * density, and screen width. They also build drawables in code: a rounded rectangle, and a state
 * list that switches between pressed and normal drawables. randomColor picks one of seven palette
 * colours using a new Random on each call.
 */
package com.telroren.pimenton.oldlib.Utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.DisplayMetrics;

import com.telroren.pimenton.oldlib.R;
import com.telroren.wtp.util.ServiceLocator;

import java.util.Random;

public class ResourceUtils {

    public static int getColor2(int colorId) {
        // The single-argument Resources.getColor is used, so colours resolve without a theme;
        // getColorStateList2 below does the same.
        return getAppContext().getResources().getColor(colorId);
    }

    public static GradientDrawable createRoundedDrawable(int cornerRadius,
                                                         int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // The radius is in pixels and applies to all four corners.
        drawable.setCornerRadius(cornerRadius);
        drawable.setColor(color);

        return drawable;
    }

    public static int getDimensionPixelSize2(int dimenId) {
        return getAppContext().getResources().getDimensionPixelSize(dimenId);
    }

    public static Context getAppContext() {
        return ServiceLocator.AppContextHolder.getContext();
    }

    public static int dipToPx(int dip) {

        float density = getAppContext().getResources().getDisplayMetrics().density;

        // Adding 0.5 before the cast rounds to the nearest pixel: at density 2.75, 10 dp gives
        // (int)(27.5 + 0.5) = 28 px.
        return (int) (dip * density + 0.5f);
    }

    public static int pxToDip(int px) {

        float density = getAppContext().getResources().getDisplayMetrics().density;

        // The inverse with the same rounding: at density 2.75, 28 px gives (int)(10.18 + 0.5) = 10
        // dp.
        return (int) (px / density + 0.5f);
    }


    public static StateListDrawable createPressedStateDrawable(
            Drawable pressedDrawable, Drawable normalDrawable) {
        StateListDrawable drawable = new StateListDrawable();
        // A state list picks the first entry whose states match. The pressed entry must therefore
        // come before the empty-state entry, which matches everything; in the other order the
        // pressed drawable would never show.
        drawable.addState(new int[]{android.R.attr.state_pressed},
                pressedDrawable);
        drawable.addState(new int[]{}, normalDrawable);
        return drawable;
    }

    public static int randomColor() {

        Random rand = new Random();
        // nextInt(7) gives 0 to 6, one case for each palette colour.
        int num = rand.nextInt(7);
        int col = R.color.color_B2A89C;

        // The colour is resolved before the switch, so even the default branch returns a valid
        // palette colour.
        int color = getColor2(col);
        switch (num) {
            case 0:
                col = R.color.color_B2A89C;
                color = getColor2(col);
                break;
            case 1:
                col = R.color.color_AF725C;
                color = getColor2(col);
                break;
            case 2:
                col = R.color.color_9D81C9;
                color = getColor2(col);
                break;
            case 3:
                col = R.color.color_93A4B1;
                color = getColor2(col);
                break;
            case 4:
                col = R.color.color_929AC4;
                color = getColor2(col);
                break;
            case 5:
                col = R.color.color_9FAE8E;
                color = getColor2(col);
                break;
            case 6:
                col = R.color.color_D4A4A3;
                color = getColor2(col);
                break;
            default:
                break;
        }
        return color;
    }

    public static int getScreenWidth() {
        DisplayMetrics dm = getAppContext().getResources().getDisplayMetrics();
        // This is the pixel width in the display metrics of the application's resources.
        return dm.widthPixels;
    }

    public static ColorStateList getColorStateList2(int stateId) {
        return getAppContext().getResources().getColorStateList(stateId);
    }
}
