/*
 * Parses one JSON object into a new instance of the given class, using a fresh Gson.
 */
package com.quanevo.huishe.common.util;

import com.google.gson.Gson;

/**
 * 单个json对象转成实体类
 */
public class GsonControl {

    public static <T> T getPerson(String json, Class<T> clazz) {
        return new Gson().fromJson(json, clazz);
    }
}
