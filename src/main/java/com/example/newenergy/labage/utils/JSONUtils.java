/*
 * Converts between objects and JSON with one shared Gson instance.
 */
package com.example.newenergy.labage.utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * JSON 与对象互转
 */
public class JSONUtils {
    private static final Gson GSON = new Gson();

    /** null when the text is not JSON of that shape (a push receiver relies on it). */
    public static <T> T Json2Object(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public static String Object2Json(Object object) {
        return GSON.toJson(object);
    }
}
