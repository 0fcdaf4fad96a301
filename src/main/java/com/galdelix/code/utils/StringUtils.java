/*
 * A null-safe emptiness check: true for null or a zero-length string, false for a whitespace-only
 * string such as " ".
 */
package com.galdelix.code.utils;

public class StringUtils {
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
