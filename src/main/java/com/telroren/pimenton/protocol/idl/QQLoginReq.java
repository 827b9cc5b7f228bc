/*
 * Extends LoginReq with the QQ account fields, plus phone, code and encrypt for the case where a
 * phone number is bound as well. The six-argument constructor sets only the QQ fields; the
 * nine-argument one calls it and then adds phone, code and encrypt.
 */
package com.telroren.pimenton.protocol.idl;

/**
 * Sign-in with a QQ account, optionally binding a phone number.
 */
public class QQLoginReq extends LoginReq {
    private String openId;
    private String unionId;
    private String phone;
    private String code;
    private String city;
    private String province;
    private String userName;
    private boolean encrypt;

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isEncrypt() {
        return encrypt;
    }

    public void setEncrypt(boolean encrypt) {
        this.encrypt = encrypt;
    }

    /**
     * Leaves phone and code null and encrypt false; unionId comes second here, after openId.
     */
    public QQLoginReq(String openId, String unionId, String city, String province, String userName, String signType) {
        super(signType);
        this.openId = openId;
        this.unionId = unionId;
        this.city = city;
        this.province = province;
        this.userName = userName;
    }

    /**
     * Chains to the six-argument constructor first so the QQ fields and signType are set in one
     * place, then fills the three phone-binding fields; phone and code sit between unionId and
     * city, all Strings, so their positions must be kept exactly.
     */
    public QQLoginReq(String openId, String unionId, String phone, String code, String city, String province,
                      String userName, boolean encrypt, String signType) {
        this(openId, unionId, city, province, userName, signType);
        this.phone = phone;
        this.code = code;
        this.encrypt = encrypt;
    }
}
