/*
 * Reads and writes one private SharedPreferences file named FILE_NAME. put picks the typed setter
 * from the runtime class of the value, and get picks the typed getter from the class of the
 * default. A key must therefore be read with a default of the same type it was put with.
 */
package com.cynemex.wincarERP.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存取工具类，值的类型由存入的值或默认值决定
 */
public class SPUtils {

    /**
     * 保存在手机里面的文件名
     */
    public static final String FILE_NAME = "share_data";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores a String, Integer, Boolean, Float or Long under its own type; anything else is stored
     * as its text.
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = preferences(context).edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // A null value lands here too and is stored as the text "null", since String.valueOf
            // gives that for null.
            editor.putString(key, String.valueOf(object));
        }
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // get right after put already sees the value.
        editor.apply();
    }

    /**
     * Reads the value under key with the type of defaultObject, or defaultObject when none is
     * stored.
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = preferences(context);
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // With a default of any other type, null included, the stored object is returned as it is,
        // or the default when the key is absent.
        return sp.contains(key) ? sp.getAll().get(key) : defaultObject;
    }

    //移除某个key值
    public static void remove(Context context, String key) {
        preferences(context).edit().remove(key).apply();
    }
}
