package com.telroren.pimenton.userinfo.api;

/**
 * The signed-in user's identity and contact details.
 */
public interface IUserModule {

    String getUserId();

    String getToken();

    String getUserName();

    String getUserAvatar();

    String getUserNumber();

    /**
     * "1" for male; any other value otherwise.
     */
    String getGender();

    String getUserPhone();

    void setUserPhone(String phone);

    boolean isHasBindPhone();

    /**
     * The bound phone number with its middle four digits masked, e.g. 138****5678.
     */
    String getAsteriskEncryptedPhoneNumber();

    /**
     * Forgets the signed-in user.
     */
    void clear();
}
