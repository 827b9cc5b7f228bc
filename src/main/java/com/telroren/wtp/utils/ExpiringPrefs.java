/*
 * Stores ints, floats and strings in SharedPrefs with an absolute expiry time, and hides each
 * value once that time has passed. A put writes the value under the timeout-prefixed key. Through
 * setExpiry it then writes the current time plus expiredMillis under the expired-prefixed key. A
 * get first asks isExpired and returns the caller's default when the value has expired. One shared
 * instance is kept, and its public methods synchronize on it.
 */
package com.telroren.wtp.utils;

import android.content.Context;

public class ExpiringPrefs {
  private Context context;
  private static ExpiringPrefs instance;
  private static final String timeoutPrefix = "config_timeout_";
  private static final String expiredPrefix = "expired_time_";

  private ExpiringPrefs(Context context) {
    this.context = context;
  }

  private String timeoutKey(String key) {
    return timeoutPrefix + key;
  }

  private String expiredKey(String key) {
    return expiredPrefix + key;
  }

  /**
   * Only the first call's context is kept; any context passed on a later call is ignored.
   */
  synchronized public static ExpiringPrefs getInstance(Context context) {
    if (instance == null) {
      instance = new ExpiringPrefs(context);
    }
    return instance;
  }

  // methods for set expiring config
  // put value with expiredMillis
  synchronized public boolean putInt(String key, int value, long expiredMillis) {
    boolean saved = SharedPrefs.getInstance(context).putInt(timeoutKey(key), value);
    Checks.check(saved);
    // The non-short-circuit & makes setExpiry run even when the value write failed, and the result
    // is true only if both writes succeeded.
    return setExpiry(key, expiredMillis) & saved;
  }

  synchronized public boolean putFloat(String key, float value, long expiredMillis) {
    boolean saved = SharedPrefs.getInstance(context).putFloat(timeoutKey(key), value);
    Checks.check(saved);
    return setExpiry(key, expiredMillis) & saved;
  }

  synchronized public boolean putString(String key, String value, long expiredMillis) {
    boolean saved = SharedPrefs.getInstance(context).putString(timeoutKey(key), value);
    Checks.check(saved);
    return setExpiry(key, expiredMillis) & saved;
  }

  // set expired time
  private boolean setExpiry(String key, long expiredMillis) {
    String name = expiredKey(key);
    boolean saved = SharedPrefs.getInstance(context)
        .putLong(name, System.currentTimeMillis() + expiredMillis);
    Checks.check(saved);
    return saved;
  }

  // methods for get expiring config
  // return defValue if expired
  private boolean isExpired(String key) {
    String name = expiredKey(key);
    // if the prefs was just cleared, it will return 0 when fetched,
    // therefore, we treat it as expired
    long expiredTime = SharedPrefs.getInstance(context).getLong(name, 0);
    // The comparison is strict: with T+60000 stored, a read at T+60000 still returns the value,
    // and one millisecond later it returns the default.
    return expiredTime < System.currentTimeMillis();
  }

  synchronized public int getInt(String key, int defValue) {
    if (isExpired(key)) {
      return defValue;
    } else {
      return SharedPrefs.getInstance(context).getInt(timeoutKey(key), defValue);
    }
  }

  synchronized public float getFloat(String key, float defValue) {
    if (isExpired(key)) {
      return defValue;
    } else {
      // same as getInt()
      return SharedPrefs.getInstance(context).getFloat(timeoutKey(key), defValue);
    }
  }

  synchronized public String getString(String key, String defValue) {
    if (isExpired(key)) {
      return defValue;
    } else {
      // same as getInt()
      return SharedPrefs.getInstance(context).getString(timeoutKey(key), defValue);
    }
  }

}
