/*
 * Discovers optional tool buttons by reflection. A PluginManager class in the configured package
 * lists plugin class names, and each plugin's static init() returns a label and action pair.
 * Loading failures are logged rather than thrown, so apps without plugins get no extra buttons.
 */
package com.elvera.monitor.see;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class SeePluginLoader {

    private static final String TAG = "SeePluginLoader-App";
    private static List<Pair<CharSequence, Runnable>> appPlugins = new ArrayList<>();
    private static String pluginsPackageName = "com.elvera.plugins";

    /**
     * Reloads on every call and appends to the same list, so a second call, such as from a second
     * LogView, repeats each entry.
     */
    public static List<Pair<CharSequence, Runnable>> getAppPlugins() {
        loadPlugins();
        return appPlugins;
    }

    private static void loadPlugins() {

        try {
            Class<?> pluginManager = Class.forName(pluginsPackageName + ".PluginManager");
            Method getPluginNamesMethod = pluginManager.getDeclaredMethod("getPluginNames");
            // getPluginNames must be static and return a List of simple class names inside the
            // package.
            List<String> names = (List<String>) getPluginNamesMethod.invoke(null);
            Pair<CharSequence, Runnable> entry;
            for (String name : names) {
                Class<?> plugin = Class.forName(pluginsPackageName + "." + name);
                Method init = plugin.getDeclaredMethod("init");
                // init must be static; the cast is unchecked, so a wrong return type fails only
                // when the pair is used.
                entry = (Pair<CharSequence, Runnable>) init.invoke(null);
                appPlugins.add(entry);
            }
        } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            // Loading stops at the first failure, and plugins added earlier in the loop stay in
            // the list.
            Log.e(TAG, "loadPlugins: ", e);
        }

    }

    /**
     * Takes effect only for calls to getAppPlugins made afterwards; null or empty names are
     * ignored.
     */
    public static void setPluginsPackageName(String packageName) {
        if (!TextUtils.isEmpty(packageName)) {
            pluginsPackageName = packageName;
        }
    }
}
