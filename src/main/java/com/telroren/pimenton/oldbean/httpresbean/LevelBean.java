package com.telroren.pimenton.oldbean.httpresbean;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import java.io.Serializable;

/**
 * A user's level (wealth or charm), as carried in the JSON of IM profiles and messages.
 */
public class LevelBean implements Serializable {
    private int level;
    private String levelName;
    private String icon;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * The level of a JSON text, or null when the text is empty or not valid JSON.
     */
    public static LevelBean getParm(String json) {
        try {
            return new Gson().fromJson(json, LevelBean.class);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
