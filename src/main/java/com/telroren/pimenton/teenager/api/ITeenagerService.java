package com.telroren.pimenton.teenager.api;

import android.app.Activity;
import android.app.Dialog;

/**
 * Teenager (youth) mode: a restricted mode for minors.
 */
public interface ITeenagerService {

    boolean isTeenagersMode();

    /**
     * Stores the teenager mode status ("0" off, any other status on); true when it was stored.
     */
    boolean setTeenagersMode(String status);

    /**
     * A dialog (not yet shown) that tells the user about teenager mode.
     */
    Dialog showTeenagerDialog(Activity activity);

    /**
     * Forgets the signed-in user's teenager mode.
     */
    void clear();
}
