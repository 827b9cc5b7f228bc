/*
 * Describes one downloadable resource by id, server URL and parent directory, with enabled and
 * priority flags that keep their defaults here.
 */
package com.telroren.pimenton.resinfo;

/**
 * <p>Description  : Res资源.</p>
 */
public class ResItem {
    /**
     * Starts with "/" so it can be appended directly to the base files directory.
     */
    public static final String PROPS_DIR = "/.props";

    public static final String EMPTY = "";
    public static final String EX_SUFFIX = "ex";

    /**
     * 辨别使用
     */
    private String itemId;
    /**
     * 资源从服务端拿的url
     */
    private String url;
    /**
     * 是否启用
     */
    private boolean enabled = true;
    /**
     * 优先级{@link ResPriority}
     */
    @ResPriority
    private int priority = ResPriority.PRIORITY_HIGH;

    /**
     * 上层目录，如：PROPS_DIR
     */
    private String parentPath;
    /**
     * 是否不带ex后缀
     */
    private boolean noExSuffix;

    public ResItem(String itemId, String url, String parentPath) {
        this.itemId = itemId;
        this.url = url;
        this.parentPath = parentPath;
    }

    /**
     * 作为唯一的key.
     */
    public String getFileKey() {
        // The key is itemId followed by "ex" unless noExSuffix is set; for itemId "42" that gives
        // "42ex".
        return String.format("%s%s", getItemId(), noExSuffix ? EMPTY : EX_SUFFIX);
    }

    public String getItemId() {
        return itemId;
    }

    public String getUrl() {
        return url;
    }

    public String getParentPath() {
        return parentPath;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public @ResPriority int getPriority() {
        return priority;
    }

    @Override
    public String toString() {
        // The output looks like JSON, but itemId is left unquoted.
        return "{\"mId\":" + itemId +
                ", \"mUrl\":\"" + url + '\"' +
                ", \"mPriority\":\"" + priority + '\"' +
                ", \"mPropDirName\":\"" + parentPath + '\"' +
                '}';
    }
}
