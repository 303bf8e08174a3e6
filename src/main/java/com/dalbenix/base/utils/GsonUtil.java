/*
 * Converts between JSON and objects with one shared Gson instance, which Gson allows across
 * threads.
 */
package com.dalbenix.base.utils;

import com.google.gson.Gson;

import java.util.List;

/**
 * JSON与对象互转
 */
public class GsonUtil {
    private static final Gson GSON = new Gson();

    /**
     * JSON转对象；text为null或空时返回null，格式不对时抛JsonSyntaxException
     */
    public static <T> T jsonToObject(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static String objectToJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * 列表转JSON数组；null按空数组"[]"
     */
    public static String listToJson(List<?> list) {
        // A null list gives "[]", while objectToJson(null) gives "null".
        return list == null ? "[]" : GSON.toJson(list);
    }
}
