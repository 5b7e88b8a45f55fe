package com.elnora.ydh.agents.utils.simple;

import com.google.gson.Gson;

public class SimpleUtils {

    private static final Gson GSON = new Gson();

    /**
     * True only when value is not null and equals expected.
     */
    public static boolean isSame(Integer value, int expected) {
        return value != null && value == expected;
    }

    /**
     * Null or empty text gives a new, empty instance of the class, never null.
     */
    public static <T> T fromJson(String json, Class<T> classOfT) {
        return GSON.fromJson(json == null || json.isEmpty() ? "{}" : json, classOfT);
    }
}
