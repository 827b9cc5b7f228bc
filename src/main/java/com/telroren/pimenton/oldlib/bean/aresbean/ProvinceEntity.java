package com.telroren.pimenton.oldlib.bean.aresbean;

/**
 * One entry of the area data's "province" array: its region code and its name.
 */
public class ProvinceEntity {
    private String id;
    private String text;

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
