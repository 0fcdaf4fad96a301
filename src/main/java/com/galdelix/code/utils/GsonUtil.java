/*
 * Holds one shared Gson instance with default settings; gsonString serializes any object to JSON
 * through it.
 */
package com.galdelix.code.utils;

import com.google.gson.Gson;

public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }

    public static String gsonString(Object object) {
        return GSON.toJson(object);
    }
}
