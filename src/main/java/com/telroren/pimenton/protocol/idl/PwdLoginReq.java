/*
 * Extends LoginReq with phone, password and an encrypt flag; the password is a plain String passed
 * through as given, and nothing in this class hashes it.
 */
package com.telroren.pimenton.protocol.idl;

/**
 * Sign-in with phone number and password hash.
 */
public class PwdLoginReq extends LoginReq {
    private String phone;
    private String password;
    private boolean encrypt;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isEncrypt() {
        return encrypt;
    }

    public void setEncrypt(boolean encrypt) {
        this.encrypt = encrypt;
    }

    /**
     * signType is taken last but is handed to LoginReq first.
     */
    public PwdLoginReq(String phone, String password, boolean encrypt, String signType) {
        super(signType);
        this.phone = phone;
        this.password = password;
        this.encrypt = encrypt;
    }
}
