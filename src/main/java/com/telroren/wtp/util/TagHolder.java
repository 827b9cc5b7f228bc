/*
 * Returns the tag from a replaceable TagSource, or null when none is set;
 * ServiceLocator.setTagSource installs the source into its shared holder.
 */
package com.telroren.wtp.util;

public class TagHolder {
    private TagSource source;

    public TagHolder() {
    }

    public TagHolder(TagSource source) {
        this.source = source;
    }

    public void setSource(TagSource source) {
        this.source = source;
    }

    public String getTag() {
        return source != null ? source.getTag() : null;
    }
}
