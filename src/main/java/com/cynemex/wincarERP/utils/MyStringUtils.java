package com.cynemex.wincarERP.utils;

import java.util.regex.Pattern;

/**
 * 字符串判断工具类
 */
public class MyStringUtils {

    private static final Pattern DOUBLE = Pattern.compile("\\d+(\\.\\d+)?");

    /**
     * True for null and for a value whose text is empty. Takes any value, since the beans hold
     * numbers as well as strings.
     */
    public static boolean isEmpty(Object value) {
        return value == null || value.toString().length() == 0;
    }

    //是否为非负的数字（整数或小数），如 "12"、"12.5"
    public static boolean isDouble(String value) {
        return value != null && DOUBLE.matcher(value.trim()).matches();
    }
}
