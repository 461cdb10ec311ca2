/*
 * Lazily creates one wrapper around the app_setting preferences file. Every get and put forwards
 * to SharedPreferences with the key moved to the front.
 */
package cn.bl.mobile.buyhoostore.printer.jiabo;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 打印设置（printer_type、print_type、print_direction）和所选语言（SP_LANGUAGE、SP_COUNTRY）的存取，参数顺序为先默认值/值，后键
 */
public class SharedPreferencesUtil {

    private static SharedPreferencesUtil instance;

    private final SharedPreferences sp;

    private SharedPreferencesUtil(Context context) {
        sp = context.getSharedPreferences("app_setting", Context.MODE_PRIVATE);
    }

    /**
     * synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized SharedPreferencesUtil getInstantiation(Context context) {
        if (instance == null) {
            // Stores the application context, so the static singleton does not keep an Activity
            // alive.
            instance = new SharedPreferencesUtil(context.getApplicationContext());
        }
        return instance;
    }

    public int getInt(int defValue, String key) {
        return sp.getInt(key, defValue);
    }

    public void putInt(int value, String key) {
        // apply writes to disk in the background; the new value is visible to get immediately.
        sp.edit().putInt(key, value).apply();
    }

    public void putString(String value, String key) {
        sp.edit().putString(key, value).apply();
    }

    public String getString(String defValue, String key) {
        return sp.getString(key, defValue);
    }
}
