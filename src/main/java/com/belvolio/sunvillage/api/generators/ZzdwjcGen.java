/*
 * Returns BaseConfig.zzdwjc directly; the field is set by init from the login result and emptied
 * by clear.
 */
package com.belvolio.sunvillage.api.generators;

import com.belvolio.sunvillage.app.BaseConfig;

import java.lang.reflect.Method;
import java.util.Map;

import retrofit2.Generator;

public class ZzdwjcGen implements Generator {
    @Override
    public String generate(Method method, Map<String, String> extendField, Object... arg) {
        return BaseConfig.zzdwjc;
    }
}
