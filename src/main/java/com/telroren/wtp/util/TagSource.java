/*
 * Supplies a single string tag on demand, read through TagHolder.
 */
package com.telroren.wtp.util;

public interface TagSource {
    String getTag();
}
