/*
 * Null-safe non-emptiness check: false for null or an empty collection, true otherwise.
 */
package com.melnelor.dasc.util;

import java.util.Collection;

import org.springframework.util.CollectionUtils;

public class CollectionUtil {
    public static boolean isNotEmpty(Collection<?> collection) {
        return !CollectionUtils.isEmpty(collection);
    }
}
