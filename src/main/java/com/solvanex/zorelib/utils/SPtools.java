/*
 * Reads and writes one private preferences file; put stores Integers as ints and anything else as
 * its toString text, saving asynchronously through apply.
 */
package com.solvanex.zorelib.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存取
 */
public class SPtools {
    private static final String FILE_NAME = "zorelib_sp";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            // A null value is stored as a null string, which SharedPreferences treats as removing
            // the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static int getInteger(Context context, String key, int defValue) {
        // Only reads keys stored as Integers; a key stored as text fails here.
        return sp(context).getInt(key, defValue);
    }

    public static void clear(Context context) {
        sp(context).edit().clear().apply();
    }
}
