package com.telroren.pimenton.oldlib.bean.aresbean;

/**
 * One entry of the area data's "district" array: its region code and its name.
 */
public class CountyEntity {
    private String id;
    private String text;

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
