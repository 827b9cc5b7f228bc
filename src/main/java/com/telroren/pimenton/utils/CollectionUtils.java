/*
 * Null-tolerant checks for whether collections, arrays, maps and plain objects are empty, plus
 * findFirst and filter, which test each element of a collection with a caller-supplied predicate.
 * Null and empty collections are handled alike: findFirst gives null and filter gives an empty
 * list. Each Not method just negates its Empty counterpart.
 */
package com.telroren.pimenton.utils;

import android.annotation.TargetApi;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.function.Function;

/**
 * 集合工具类
 **/
public class CollectionUtils {
    private CollectionUtils() {

    }

    /**
     * java.util.function.Function exists from API 24. The annotation only quiets lint and adds no
     * runtime check.
     */
    @TargetApi(Build.VERSION_CODES.N)
    @Nullable
    public static <E> E findFirst(Collection<E> es, Function<E, Boolean> apply) {
        if (isCollectionNotEmpty(es)) {
            for (E e : es) {
                // The first element in iteration order whose predicate is true wins. A null return
                // means either there was no match or the matching element was itself null.
                if (apply.apply(e)) {
                    return e;
                }
            }
        }
        return null;
    }

    @TargetApi(Build.VERSION_CODES.N)
    @NonNull
    public static <E> ArrayList<E> filter(Collection<E> es, Function<E, Boolean> apply) {
        // A fresh list is returned every time, empty for null input, so callers need no null
        // check.
        ArrayList<E> newList = new ArrayList<>();
        if (isCollectionNotEmpty(es)) {
            for (E e : es) {
                if (apply.apply(e)) {
                    newList.add(e);
                }
            }
        }
        return newList;
    }

    /**
     * @param arrays 需要判断的数组
     * @return 数组是否不为空
     **/
    public static boolean isArrayNotEmpty(Object[] arrays) {
        return !isArrayEmpty(arrays);
    }

    public static boolean isMapNotEmpty(Map<?, ?> map) {
        return !isMapEmpty(map);
    }

    public static boolean isEmptyObject(Object object) {
        boolean isEmptyObject;
        // object must be non-null. Arrays of any type, primitive ones too, are measured by
        // reflection, so new int[0] is empty. Anything else is empty only when toString() is "",
        // so an empty ArrayList, which prints as "[]", is not empty.
        if (object.getClass().isArray()) {
            isEmptyObject = Array.getLength(object) == 0;
        } else {
            isEmptyObject = "".equals(object.toString());
        }
        return isEmptyObject;
    }

    /**
     * 数组为空判断
     *
     * @param arrays 需要判断的数组
     * @return 判断数组是否为空
     **/
    public static boolean isArrayEmpty(Object[] arrays) {
        return arrays == null || arrays.length == 0;
    }

    /**
     * Map为空判断
     *
     * @param map 需要判断的Map
     * @return Map是否为空
     **/
    public static boolean isMapEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isNullOrEmptyText(Object object) {
        return (null == object) || object.toString().equals("");
    }

    /**
     * 集合数据是否为空
     *
     * @param collection 需要判断的集合数据
     * @return 集合是否为空
     **/
    public static boolean isCollectionEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * @param collection 数据源
     * @return 返回集合是否不为空
     **/
    public static boolean isCollectionNotEmpty(Collection<?> collection) {
        return !isCollectionEmpty(collection);
    }
}
