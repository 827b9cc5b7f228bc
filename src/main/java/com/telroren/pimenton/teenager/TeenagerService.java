/*
 * Reads and writes the teenager mode status as a string in shared preferences, builds the notice
 * dialog, and resets the mode to off on clear.
 */
package com.telroren.pimenton.teenager;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.text.TextUtils;

import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.pimenton.teenager.api.ITeenagerService;
import com.telroren.wtp.util.ServiceLocator;
import com.telroren.wtp.utils.SharedPrefs;

/**
 * Keeps the teenager mode status in the shared preferences under {@link #KEY_TEENAGERS_MODE}.
 */
public class TeenagerService extends AbsXService implements ITeenagerService {

    public static final String KEY_TEENAGERS_MODE = "teenagersMode";
    public static final String MODE_OFF = "0";

    /**
     * Looks up the preferences on every call through the context from ServiceLocator; nothing is
     * cached in this class.
     */
    private static SharedPrefs prefs() {
        return SharedPrefs.of(ServiceLocator.getContext());
    }

    @Override
    public boolean isTeenagersMode() {
        // A missing key reads as MODE_OFF, so a user who never set the mode counts as off.
        String status = prefs().getString(KEY_TEENAGERS_MODE, MODE_OFF);
        // Only an empty status or "0" means off; "1" or any other non-empty string means on.
        return !TextUtils.isEmpty(status) && !MODE_OFF.equals(status);
    }

    @Override
    public boolean setTeenagersMode(String status) {
        // TextUtils.isEmpty is true for both null and "", so neither is stored; the stored value
        // is left as it was.
        if (TextUtils.isEmpty(status)) {
            return false;
        }
        // Returns whatever SharedPrefs.putString reports.
        return prefs().putString(KEY_TEENAGERS_MODE, status);
    }

    @Override
    public Dialog showTeenagerDialog(Activity activity) {
        // Builds the dialog without showing it; the caller must call show(). The only button
        // dismisses it.
        return new AlertDialog.Builder(activity)
                .setTitle("青少年模式")
                .setMessage("为呵护未成年人健康成长，我们推出了青少年模式。开启后将限制部分功能的使用，可在“我的-设置”中开启或关闭。")
                .setPositiveButton("我知道了", (dialog, which) -> dialog.dismiss())
                .create();
    }

    @Override
    public void clear() {
        // Writes MODE_OFF instead of removing the key, so isTeenagersMode then returns false, the
        // same as when the key is absent.
        prefs().putString(KEY_TEENAGERS_MODE, MODE_OFF);
    }
}
