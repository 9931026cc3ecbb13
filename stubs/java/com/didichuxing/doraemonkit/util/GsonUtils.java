/*
 * Stand-in for DoKit's GsonUtils (com.didichuxing.doraemonkit.util, not in the served no-op DoKit):
 * the JSON helpers the app calls, handed on to Gson.
 */
package com.didichuxing.doraemonkit.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class GsonUtils {
    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
