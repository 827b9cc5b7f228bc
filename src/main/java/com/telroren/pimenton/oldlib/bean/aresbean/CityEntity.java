package com.telroren.pimenton.oldlib.bean.aresbean;

/**
 * One entry of the area data's "city" array: its region code and its name.
 */
public class CityEntity {
    private String id;
    private String text;

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
