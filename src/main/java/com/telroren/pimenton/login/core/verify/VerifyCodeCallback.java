/*
 * Single callback that receives a phone number, an SMS code and a tag.
 */
package com.telroren.pimenton.login.core.verify;

public interface VerifyCodeCallback {

    void submitVerifyCode(String phone, String code, String tag);

}
