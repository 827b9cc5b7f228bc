/*
 * Binds an Integer to one SharedPrefs key: Preference calls readValue (getInt) during construction
 * and writeValue (putInt) on each commit that changes the value.
 */
package com.telroren.wtp.preference;

import com.telroren.wtp.utils.SharedPrefs;

/**
 * 以SharedPreferences持久化的Integer值
 */
public class IntPreference extends Preference<Integer> {

  public IntPreference(Integer defaultValue, String prefKey) {
    super(defaultValue, prefKey);
  }

  @Override
  protected Integer readValue(SharedPrefs prefs, String prefKey, Integer defaultValue) {
    return prefs.getInt(prefKey, defaultValue);
  }

  @Override
  protected void writeValue(SharedPrefs sharedPrefs, String prefKey, Integer value) {
    sharedPrefs.putInt(prefKey, value);
  }
}
