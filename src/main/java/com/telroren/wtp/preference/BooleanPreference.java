/*
 * Binds a Boolean to one SharedPrefs key: Preference calls readValue (getBoolean) during
 * construction and writeValue (putBoolean) on each commit that changes the value.
 */
package com.telroren.wtp.preference;

import com.telroren.wtp.utils.SharedPrefs;

/**
 * 以SharedPreferences持久化的Boolean值
 */
public class BooleanPreference extends Preference<Boolean> {

  public BooleanPreference(Boolean defaultValue, String prefKey) {
    super(defaultValue, prefKey);
  }

  @Override
  protected Boolean readValue(SharedPrefs prefs, String prefKey, Boolean defaultValue) {
    return prefs.getBoolean(prefKey, defaultValue);
  }

  @Override
  protected void writeValue(SharedPrefs sharedPrefs, String prefKey, Boolean value) {
    sharedPrefs.putBoolean(prefKey, value);
  }
}
