/*
 * Gson conversions: parameter maps into JSON for request encryption, JSON into an existing object,
 * and JSON arrays into typed lists.
 */
package com.quanevo.huishe.common.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * json 与对象互转（Gson）
 */
public class JsonControl {

    private static final Gson gson = new Gson();

    /**
     * 请求参数转成json字符串
     */
    public static String mapToJson(Map<String, String> map) {
        return gson.toJson(map);
    }

    /**
     * 把json的值填进传入的对象并返回该对象
     */
    @SuppressWarnings("unchecked")
    public static <T> T jsonToBean(String json, final T bean) {
        // Registering an InstanceCreator for the bean's runtime class makes Gson fill the given
        // object instead of building a new one, so fields absent from the JSON keep their old
        // values.
        Gson fillGson = new GsonBuilder().registerTypeAdapter(bean.getClass(), new InstanceCreator<T>() {
            @Override
            public T createInstance(Type type) {
                return bean;
            }
        }).create();
        return (T) fillGson.fromJson(json, bean.getClass());
    }

    /**
     * json数组转成对象列表
     */
    public static <T> List<T> getObjectsFromJson(String json, Class<T> clazz) {
        // getParameterized builds List<clazz> at runtime, so the elements become clazz instances
        // rather than maps.
        Type type = TypeToken.getParameterized(List.class, clazz).getType();
        return gson.fromJson(json, type);
    }
}
