/*
 * A mutable name-value pair used for configuration parameters, query parameters and headers. It
 * also carries a secure flag, which is false unless it is set through the three-argument
 * constructor or setSecure.
 */
package com.braletia.http.model;

public class NameValue {
    private String name;
    private String value;
    private boolean secure =false;
   public NameValue(String name, String value) {
        this.name = name;
        this.value = value;
    }
    public String getValue() {
        return value;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setSecure(boolean secure) {
        this.secure = secure;
    }
    public void setValue(String value) {
        this.value = value;
    }
    public boolean isSecure() {
        return secure;
    }

    public NameValue(String name, String value,boolean secure) {
        this.name = name;
        this.value = value;
        this.secure =secure;
    }

}
