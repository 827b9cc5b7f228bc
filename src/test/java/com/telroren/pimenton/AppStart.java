/*
 * Follows at most one forward. If the launcher starts another activity while it is set up, that
 * activity is built from the same intent and becomes the screen reported. The texts come from a
 * depth-first walk of the view tree that skips hidden branches. The screenshot is the decor view
 * drawn at a fixed 1080x1920 under Robolectric's native graphics mode.
 */
package com.telroren.pimenton;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telroren.pimenton.backend.Backend;
import com.telroren.pimenton.http.AppConstants;
import com.telroren.wtp.utils.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.List;

/**
 * The app's start under Robolectric: the real Application from the manifest, the backend stand-in
 * on 127.0.0.1, then the launcher activity; prints what the screen shows and saves a screenshot (target/screen.png).
 * Run with the README's start command; it is not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        // The backend stand-in on this machine; the app's URL setting points at it.
        String baseUrl = "http://127.0.0.1:" + Backend.start() + "/";
        // Stored before the launcher is built, so the app reads this base URL from its settings.
        SharedPrefs.getInstance(RuntimeEnvironment.getApplication()).putString(AppConstants.urlConfig, baseUrl);
        System.out.println("Backend: " + baseUrl);
        // Limited to this package, so only the app's own launcher entries are found.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        // With no launcher entry the run prints a note and ends without failing.
        if (launchers.isEmpty()) {
            System.out.println("No launcher activity in the manifest yet.");
            return;
        }
        // Takes the first match; a class that is not an Activity makes asSubclass throw.
        Class<? extends Activity> type = Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, main).setup().get();
        // Idling runs the launcher's posted work before its started intents are read.
        ShadowLooper.idleMainLooper();
        Activity shown = activity;
        // Only the next started activity is followed, and an intent without an explicit component
        // is ignored.
        Intent next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            System.out.println(type.getName() + " opened " + next.getComponent().getClassName());
            // Built from the intent that started it, so its extras reach it.
            shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
            ShadowLooper.idleMainLooper();
        }
        System.out.println("Screen: " + shown.getClass().getName());
        View root = shown.getWindow().getDecorView();
        printTexts(root);
        // EXACTLY specs make the decor view fill 1080x1920, the same size as the bitmap it is
        // drawn into.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if target
        // does not exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped with all its children, so text under a GONE or
        // INVISIBLE parent is not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped; buttons and edit fields are printed too, since they are
        // TextViews.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  [" + view.getClass().getSimpleName() + "] " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
