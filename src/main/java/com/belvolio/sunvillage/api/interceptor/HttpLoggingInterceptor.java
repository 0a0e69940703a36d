/*
 * OkHttp interceptor that logs each request through LogUtil.d before sending it, and the response
 * once it returns. A form body is printed as name=value pairs joined by &. Any other body is
 * written out whole and printed as UTF-8. The response body is printed from a peeked copy.
 */
package com.belvolio.sunvillage.api.interceptor;

import com.belvolio.sunvillage.utils.LogUtil;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * 打印请求方法、地址、表单和返回内容（只有 BODY 一个级别）
 */
public class HttpLoggingInterceptor implements Interceptor {

    public enum Level {
        BODY
    }

    /**
     * The level is ignored and bodies are always logged; returning this only lets setup calls be
     * chained.
     */
    public HttpLoggingInterceptor setLevel(Level level) {
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        StringBuilder sb = new StringBuilder("--> ").append(request.method()).append(' ').append(request.url());
        if (request.body() instanceof FormBody) {
            FormBody form = (FormBody) request.body();
            for (int i = 0; i < form.size(); i++) {
                // Example: fields a=1 and b=2 give a newline, then a=1&b=2.
                sb.append(i == 0 ? "\n" : "&").append(form.name(i)).append('=').append(form.value(i));
            }
        } else if (request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            sb.append('\n').append(buffer.readUtf8());
        }
        LogUtil.d(sb.toString());
        Response response = chain.proceed(request);
        // peekBody 复制一份内容，不会消耗原来的返回
        LogUtil.d("<-- " + response.code() + ' ' + response.message() + ' ' + request.url()
                + '\n' + response.peekBody(Long.MAX_VALUE).string());
        return response;
    }
}
