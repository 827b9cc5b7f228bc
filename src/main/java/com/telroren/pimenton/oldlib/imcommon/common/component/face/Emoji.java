package com.telroren.pimenton.oldlib.imcommon.common.component.face;

/**
 * An emoji of the face panel: the code that stands for it in message text, such as "[微笑]".
 */
public class Emoji {
    private final String filter;

    public Emoji(String filter) {
        this.filter = filter;
    }

    public String getFilter() {
        return filter;
    }
}
