// Stand-in for the maker's base library (lib_base), not served here: values kept on the device.
package com.fwlst.lib_base.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class MmkvUtils {

    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("mmkv", Context.MODE_PRIVATE);
    }

    public static void save(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static String get(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }
}
