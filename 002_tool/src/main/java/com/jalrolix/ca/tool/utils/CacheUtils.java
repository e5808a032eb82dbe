/*
 * Static key-value store shared across the process, keyed by the Integer constants below.
 */
package com.jalrolix.ca.tool.utils;

import java.util.concurrent.ConcurrentHashMap;

public class CacheUtils {

    private static final ConcurrentHashMap<Integer, Object> cache = new ConcurrentHashMap<>();

    public static Integer DLL_WRAPPER = 1;
    public static Integer PKCS11_LIB_PATH = 2;

    /**
     * ConcurrentHashMap rejects null keys and values; a repeated key replaces the earlier object.
     */
    public static void put(Integer key, Object object) {
        cache.put(key, object);
    }
    public static Object get(Integer key) {
        return cache.get(key);
    }
}
