/*
 * Serves the signed-in user's fields by reading each one fresh from SharedPrefs on every call, so
 * the object caches nothing and a write made elsewhere is seen at once. Each getter passes its key
 * to read, which asks for that key with "" as the default. setUserPhone is the only writer here,
 * and clear resets every key in USER_KEYS to "". The bound-phone check and the masked number both
 * derive from getUserPhone.
 */
package com.telroren.pimenton.userinfo;

import android.text.TextUtils;

import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.userinfo.api.UserInfoKeys;
import com.telroren.wtp.util.ServiceLocator;
import com.telroren.wtp.utils.SharedPrefs;

/**
 * Reads the signed-in user from the app's shared preferences, under the keys of
 * {@link UserInfoKeys} plus {@link #KEY_USER_NUMBER}, {@link #KEY_GENDER} and
 * {@link #KEY_USER_PHONE}. Sign-in writes those keys; clear() empties them.
 */
public class UserModuleImpl extends AbsXService implements IUserModule {

    public static final String KEY_USER_NUMBER = "userNumber";
    public static final String KEY_GENDER = "userGender";
    public static final String KEY_USER_PHONE = "userPhone";

    /**
     * The eight keys that clear resets; a user field stored under a new key must be added here or
     * it survives a sign-out.
     */
    private static final String[] USER_KEYS = {UserInfoKeys.USER_ID, UserInfoKeys.TOKEN,
            UserInfoKeys.USER_NICK_NAME, UserInfoKeys.USER_HEAD_ICON, UserInfoKeys.USER_SIG,
            KEY_USER_NUMBER, KEY_GENDER, KEY_USER_PHONE};

    private static SharedPrefs prefs() {
        return SharedPrefs.of(ServiceLocator.getContext());
    }

    private static String read(String key) {
        return prefs().getString(key, "");
    }

    @Override
    public String getUserId() {
        return read(UserInfoKeys.USER_ID);
    }

    @Override
    public String getToken() {
        return read(UserInfoKeys.TOKEN);
    }

    @Override
    public String getUserName() {
        return read(UserInfoKeys.USER_NICK_NAME);
    }

    @Override
    public String getUserAvatar() {
        return read(UserInfoKeys.USER_HEAD_ICON);
    }

    @Override
    public String getUserNumber() {
        return read(KEY_USER_NUMBER);
    }

    @Override
    public String getGender() {
        return read(KEY_GENDER);
    }

    @Override
    public String getUserPhone() {
        return read(KEY_USER_PHONE);
    }

    @Override
    public void setUserPhone(String phone) {
        // A null phone is stored as "", which isHasBindPhone then reads as unbound.
        prefs().putString(KEY_USER_PHONE, phone == null ? "" : phone);
    }

    @Override
    public boolean isHasBindPhone() {
        return !TextUtils.isEmpty(getUserPhone());
    }

    @Override
    public String getAsteriskEncryptedPhoneNumber() {
        String phone = getUserPhone();
        // Numbers shorter than seven characters come back unmasked; otherwise the first three and
        // last four characters frame four asterisks, e.g. 13812345678 gives 138****5678.
        if (phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    @Override
    public void clear() {
        SharedPrefs prefs = prefs();
        // Keys are overwritten with "" rather than removed, so the getters return "" after a
        // sign-out.
        for (String key : USER_KEYS) {
            prefs.putString(key, "");
        }
    }
}
