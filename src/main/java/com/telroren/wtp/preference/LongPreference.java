/*
 * Binds a Long to one SharedPrefs key: Preference calls readValue (getLong) during construction
 * and writeValue (putLong) on each commit that changes the value.
 */
package com.telroren.wtp.preference;

import com.telroren.wtp.utils.SharedPrefs;

/**
 * 以SharedPreferences持久化的Long值
 */
public class LongPreference extends Preference<Long> {

  public LongPreference(Long defaultValue, String prefKey) {
    super(defaultValue, prefKey);
  }

  @Override
  protected Long readValue(SharedPrefs prefs, String prefKey, Long defaultValue) {
    return prefs.getLong(prefKey, defaultValue);
  }

  @Override
  protected void writeValue(SharedPrefs sharedPrefs, String prefKey, Long value) {
    sharedPrefs.putLong(prefKey, value);
  }
}
