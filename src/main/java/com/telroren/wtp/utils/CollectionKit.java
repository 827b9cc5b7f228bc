package com.telroren.wtp.utils;

import java.util.Collection;

public final class CollectionKit {

    /**
     * Picks the items that find looks for.
     */
    public interface Filter<T> {
        boolean accept(T item);
    }

    private CollectionKit() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * The first item the filter accepts, or null.
     */
    public static <T> T find(Filter<T> filter, Collection<? extends T> items) {
        if (items != null) {
            for (T item : items) {
                if (filter.accept(item)) {
                    return item;
                }
            }
        }
        return null;
    }
}
