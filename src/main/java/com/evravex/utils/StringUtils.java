package com.evravex.utils;

/**
 * String helpers.
 */
public class StringUtils {

    /**
     * Whether the text is null or "".
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * Shortens a long address to its head and tail, e.g. "0x12ab...cdef"; null gives "".
     */
    public static String subEllipsis(String str) {
        if (str == null) return "";
        if (str.length() <= 12) return str;
        return str.substring(0, 6) + "..." + str.substring(str.length() - 4);
    }
}
