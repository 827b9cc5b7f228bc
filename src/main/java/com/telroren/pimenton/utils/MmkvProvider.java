/*
 * Factory that SharedPrefs uses to get MMKV stores in place of SharedPreferences. It moves each
 * named store's old SharedPreferences data into MMKV the first time that store is opened.
 */
package com.telroren.pimenton.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;
import com.telroren.wtp.utils.SharedPrefs;

public class MmkvProvider implements SharedPrefs.SharedPreferencesFactory {

    private static String importFlagKey = "mmkv_import";

    @Override
    public SharedPreferences create(Context context, String spName, boolean multiProcess) {
        MMKV.initialize(context);
        // A null name yields the default MMKV store and skips the migration.
        if (spName == null) {
            return MMKV.defaultMMKV();
        }

        MMKV mmkv;
        if (multiProcess) {
            mmkv = MMKV.mmkvWithID(spName, MMKV.MULTI_PROCESS_MODE);
        } else {
            mmkv = MMKV.mmkvWithID(spName);
        }
        // check if sp using already, import and clear.
        if (mmkv.getInt(importFlagKey, -1) < 0) {
            SharedPreferences oldSp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
            mmkv.importFromSharedPreferences(oldSp);
            oldSp.edit().clear().apply();
            mmkv.putInt(importFlagKey, 1);
        }
        return mmkv;
    }
}
