/*
 * Binds a String to one SharedPrefs key: Preference calls readValue (getString) during
 * construction and writeValue (putString) on each commit that changes the value.
 */
package com.telroren.wtp.preference;

import com.telroren.wtp.utils.SharedPrefs;

/**
 * 以SharedPreferences持久化的String值
 */
public class StringPreference extends Preference<String> {

  public StringPreference(String defaultValue, String prefKey) {
    super(defaultValue, prefKey);
  }

  @Override
  protected String readValue(SharedPrefs prefs, String prefKey, String defaultValue) {
    return prefs.getString(prefKey, defaultValue);
  }

  @Override
  protected void writeValue(SharedPrefs sharedPrefs, String prefKey, String value) {
    sharedPrefs.putString(prefKey, value);
  }
}
