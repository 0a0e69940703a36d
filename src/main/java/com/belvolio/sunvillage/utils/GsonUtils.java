package com.belvolio.sunvillage.utils;

import com.google.gson.JsonParseException;
import com.weldaria.androidcore.utils.StringUtil;

/**
 * Parses the raw reply bodies of the Call&lt;String&gt; services.
 */
public class GsonUtils {

    /**
     * Returns null for a null or empty body and for one that is not JSON of this shape, so callers
     * check the result for null.
     */
    public static <T> T fromJson(String json, Class<T> cls) {
        try {
            return StringUtil.gson(json, cls);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
