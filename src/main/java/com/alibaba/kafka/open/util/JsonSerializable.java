package com.alibaba.kafka.open.util;

import com.alibaba.fastjson.JSON;

/**
 * Reads objects from their JSON text, matching properties by name.
 */
public class JsonSerializable {

    /**
     * Null for null or empty text; text that is not the type's JSON throws JSONException.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }

    public static <T> T parseObject(String json, Class<T> clazz) {
        return fromJson(json, clazz);
    }
}
