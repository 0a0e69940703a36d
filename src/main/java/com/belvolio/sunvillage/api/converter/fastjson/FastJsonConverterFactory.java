/*
 * Retrofit converter factory that turns every response body into the Java type the service method
 * declares, using fastjson on the body read whole as a string.
 */
package com.belvolio.sunvillage.api.converter.fastjson;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 用fastjson把返回内容解析成接口方法声明的类型（如 M<News>、M、JSONObject）
 */
public class FastJsonConverterFactory extends Converter.Factory {

    public static FastJsonConverterFactory create() {
        return new FastJsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                // The whole body is read into memory at once. A body that does not fit type throws
                // fastjson's JSONException, which ERROR.parse maps to code 1001.
                return JSON.parseObject(value.string(), type);
            }
        };
    }
}
