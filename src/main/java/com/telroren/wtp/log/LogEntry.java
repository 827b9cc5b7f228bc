/*
 * Groups a numeric code, a tag and a message in private fields that have no accessors.
 */
package com.telroren.wtp.log;

public class LogEntry {
    private int code;
    private String tag;
    private String message;
}
