package com.example.newenergy.labage.utils;

import com.google.gson.Gson;

/**
 * JSON 与对象互转
 */
public class JSONUtils {
    private static final Gson GSON = new Gson();

    public static <T> T Json2Object(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static String Object2Json(Object object) {
        return GSON.toJson(object);
    }
}
