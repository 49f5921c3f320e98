package com.alibaba.kafka.open.util;

import com.alibaba.fastjson.JSON;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Null-safe views of collections, and lenient JSON parsing.
 */
public class Simples {

    /**
     * The list itself, or an empty one for null.
     */
    public static <T> List<T> of(List<T> list) {
        return list == null ? Collections.emptyList() : list;
    }

    /**
     * The map itself, or an empty one for null.
     */
    public static <K, V> Map<K, V> of(Map<K, V> map) {
        return map == null ? Collections.emptyMap() : map;
    }

    /**
     * The parsed object, or null when the text does not parse into the type.
     */
    public static <T> T parseObjectIfExceptionThenNull(String json, Class<T> clazz) {
        try {
            return JSON.parseObject(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }
}
