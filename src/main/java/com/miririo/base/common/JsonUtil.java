/*
 * Thin wrappers around one shared Gson instance. Gson is thread-safe, so the same instance serves
 * every caller.
 */
package com.miririo.base.common;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * json解析：单个对象与对象列表
 */
public class JsonUtil {

    private static final Gson gson = new Gson();

    public static <T> T parseJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    public static <T> List<T> parseJsonList(String json, Class<T> clazz) {
        // Builds the parameterized type List of clazz, so Gson creates elements of clazz rather
        // than generic maps.
        Type type = TypeToken.getParameterized(List.class, clazz).getType();
        return gson.fromJson(json, type);
    }
}
