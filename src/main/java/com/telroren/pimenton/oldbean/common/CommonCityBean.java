/*
 * Holds a city's id, cityName and regionCode, all as strings stored and returned unchanged.
 */
package com.telroren.pimenton.oldbean.common;

import java.io.Serializable;

/**
 * Data as the server sends it.
 */
public class CommonCityBean implements Serializable {
    private String id;
    private String cityName;
    /**
     * A string, not a number, so a value such as "007" keeps its leading zeros.
     */
    private String regionCode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }
}
