/*
 * Adds the QQ account fields openId, unionId, city, province and userName to the signType and
 * encrypt fields of Binding3rdAccountReq; they match QQLoginInfoBean, whose nickname is userName
 * here.
 */
package com.telroren.pimenton.protocol.idl;

/**
 * Data as the server sends it.
 */
public class BindingQQRequest extends Binding3rdAccountReq {
    private String unionId;
    private String openId;
    private String city;
    private String province;
    private String userName;

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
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

    /**
     * Takes unionId before openId, the opposite of this class's field order, and all five are
     * Strings, so a swapped pair still compiles; signType and encrypt go last and are handed to
     * Binding3rdAccountReq.
     */
    public BindingQQRequest(String unionId, String openId, String city, String province, String userName,
                            String signType, boolean encrypt) {
        super(signType, encrypt);
        this.unionId = unionId;
        this.openId = openId;
        this.city = city;
        this.province = province;
        this.userName = userName;
    }
}
