/*
 * Null-tolerant list checks: a null list counts as empty and has size 0. The private constructor
 * throws AssertionError, so the class cannot be instantiated.
 */
package com.telroren.pimenton.oldlib.Utils;

import java.util.List;

public class ListUtils {

    public static final String SEPARATOR = ",";

    private ListUtils() {
        throw new AssertionError();
    }


    public static <V> boolean isEmpty(final List<V> sourceList) {
        return sourceList == null || sourceList.size() == 0;
    }


    public static <V> int size(final List<V> sourceList) {
        return sourceList == null ? 0 : sourceList.size();
    }
}
