/*
 * Builds a new OkHttp client on each call, with a 20-second read timeout and a first interceptor
 * that passes every request URL through BaseConfig.host, so an optional server override redirects
 * all APIs. Because that rewrite is added first, the debug body logger sees the rewritten URL.
 */
package com.belvolio.sunvillage.api.factory;

import com.belvolio.sunvillage.BuildConfig;
import com.belvolio.sunvillage.api.interceptor.HttpLoggingInterceptor;
import com.belvolio.sunvillage.app.BaseConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OkHttpClientFactory {

    public static OkHttpClient create() {
        OkHttpClient.Builder builder = new OkHttpClient
                .Builder()
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().url(BaseConfig.host(chain.request().url().toString())).build()));
        // Bodies hold passwords, tokens and ID numbers: logged in debug builds only.
        if (BuildConfig.DEBUG) builder.addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY));
        return builder.build();
    }
}
