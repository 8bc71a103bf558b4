package com.pingan.baselibs.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.pingan.baselibs.BaseApplication;

/**
 * The app's stored settings, one SharedPreferences file keyed by {@link SpKey}.
 */
public class PropertiesUtil {
    public enum SpKey {
        /** The server's base URL, which replaces NetConfig.baseUrl at start. */
        URL_DM,
        /** Set from the server's config: friend details open the limited page. */
        LIMITED,
        /** Set from the server's config: lists show their cached copy first. */
        READ_CACHE,
        USER_INFO,
        PROFILE
    }

    private static PropertiesUtil instance;

    public static PropertiesUtil getInstance() {
        if (instance == null) {
            instance = new PropertiesUtil();
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return BaseApplication.get().getSharedPreferences("properties", Context.MODE_PRIVATE);
    }

    public String getString(SpKey key, String defValue) {
        return prefs().getString(key.name(), defValue);
    }

    public boolean getBoolean(SpKey key, boolean defValue) {
        return prefs().getBoolean(key.name(), defValue);
    }

    public void setString(SpKey key, String value) {
        prefs().edit().putString(key.name(), value).apply();
    }

    public void setBoolean(SpKey key, boolean value) {
        prefs().edit().putBoolean(key.name(), value).apply();
    }
}
