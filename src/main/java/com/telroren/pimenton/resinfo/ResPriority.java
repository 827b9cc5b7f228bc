/*
 * Source-only int constants for resource priority, 256 for highest through 259 for low; ResItem
 * defaults to PRIORITY_HIGH.
 */
package com.telroren.pimenton.resinfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ResPriority {
    int PRIORITY_HIGHEST = 256;
    int PRIORITY_HIGH = 257;
    int PRIORITY_NORMAL = 258;
    int PRIORITY_LOW = 259;
}
