/*
 * Stores objects as JSON strings under keys in the "save_cache" preferences file, and reads them
 * back with Gson into the requested class.
 */
package com.example.newenergy.labage.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.newenergy.labage.base.LabageApp;
import com.google.gson.Gson;

/**
 * Keeps objects (e.g. "user_info" as UserBean) as JSON in the app's SharedPreferences.
 */
public class SaveCacheUtils {
    private static final Gson GSON = new Gson();

    private static SharedPreferences prefs() {
        return LabageApp.app().getSharedPreferences("save_cache", Context.MODE_PRIVATE);
    }

    public static void putObj(String key, Object obj) {
        // apply writes to disk asynchronously, but the new value is visible to getObj at once.
        prefs().edit().putString(key, GSON.toJson(obj)).apply();
    }

    /** The saved object, or null if nothing is saved under key. */
    public static <T> T getObj(String key, Class<T> clazz) {
        String json = prefs().getString(key, null);
        return json == null ? null : GSON.fromJson(json, clazz);
    }
}
