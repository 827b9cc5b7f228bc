/*
 * Holds QQ account fields that line up with the openId, unionId, city, province and userName
 * arguments of BindingQQRequest and QQLoginReq; nickname here corresponds to userName there.
 */
package com.telroren.pimenton.protocol.eventbus;

import java.io.Serializable;

/**
 * The QQ account details returned by QQ sign-in.
 */
public class QQLoginInfoBean implements Serializable {
    private String openid;
    /**
     * Public, with no getter or setter unlike every other field here, so callers read and write
     * unionId directly.
     */
    public String unionId;
    private String city;
    private String province;
    private String nickname;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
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

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
