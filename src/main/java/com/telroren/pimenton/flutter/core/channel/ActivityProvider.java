/*
 * Supplies the activity at the top of the stack and the root activity.
 */
package com.telroren.pimenton.flutter.core.channel;

import android.app.Activity;

public interface ActivityProvider {

  Activity getTopActivity();
  Activity getRootActivity();
}
