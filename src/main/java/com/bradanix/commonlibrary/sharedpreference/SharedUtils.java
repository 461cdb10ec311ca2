/*
 * Stores simple values in one private preferences file opened by init, which must run before put
 * or get because both use the static field it sets. put writes with apply, which updates memory at
 * once and disk later, and get reads back with the type the caller names.
 */
package com.bradanix.commonlibrary.sharedpreference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地存储工具类（BaseApplication中初始化）
 * The values live in their own preferences file, so clearing the "shop" login data keeps them.
 */
public class SharedUtils {

    private static final String FILE_NAME = "common_preference";

    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores an Integer as an int and anything else as its text.
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            // null is stored as an empty string rather than removing the key, and a Long 5 is
            // stored as the text "5", so reading either back as INTEGER fails.
            editor.putString(key, value == null ? "" : String.valueOf(value));
        }
        editor.apply();
    }

    /**
     * A missing key reads as 0 (INTEGER) or "" (STRING).
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(String key, IPreference.DataType type) {
        switch (type) {
            case INTEGER:
                // A key that was stored as text makes getInt throw ClassCastException.
                return (T) Integer.valueOf(preferences.getInt(key, 0));
            default:
                return (T) preferences.getString(key, "");
        }
    }
}
