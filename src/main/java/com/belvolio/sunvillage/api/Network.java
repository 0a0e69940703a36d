/*
 * Builds the app's Retrofit service proxies once and hands them out from a lazily created
 * singleton. Api and ApiGet target the fixed BaseConfig.BASRURL, while Api2 targets
 * BaseConfig.getUrl(), the URL stored by BaseConfig.init from the login result. resetApi rebuilds
 * only Api2 and must run after that URL changes, as BaseConfig.init does. Every instance gets a
 * new OkHttp client from OkHttpClientFactory, FastJson conversion and RxJava2 calls subscribed on
 * the io scheduler.
 */
package com.belvolio.sunvillage.api;

import android.text.TextUtils;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.belvolio.sunvillage.api.converter.fastjson.FastJsonConverterFactory;
import com.belvolio.sunvillage.api.factory.OkHttpClientFactory;
import com.belvolio.sunvillage.app.BaseConfig;

import io.reactivex.schedulers.Schedulers;

import okhttp3.HttpUrl;

import retrofit2.Retrofit;

public class Network {
    private Api api;
    private Api2 api2;
    private ApiGet apiGet;

    /**
     * Fallback base for an empty or unparseable URL, because Retrofit's baseUrl throws on an
     * invalid one.
     */
    private static final String ERROR_URL = "http://error";

    public static final Network getInstance() {
        return SingltonHolder.INSTANCE;
    }

    public static Api getApi() {
        return getInstance().api;
    }

    public static Api2 getApi2() {
        return getInstance().api2;
    }

    public static ApiGet getApiGet() {
        return getInstance().apiGet;
    }

    private static class SingltonHolder {
        private static final Network INSTANCE = new Network();
    }

    private Network() {
        api = createRetrofit(BaseConfig.BASRURL).create(Api.class);
        api2 = createRetrofit(BaseConfig.getUrl()).create(Api2.class);
        apiGet = createRetrofit(BaseConfig.BASRURL).create(ApiGet.class);
    }

    public void resetApi() {
        api2 = createRetrofit(BaseConfig.getUrl()).create(Api2.class);
    }

    private Retrofit createRetrofit(String url) {
        if (TextUtils.isEmpty(url)) url = ERROR_URL;
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) url = ERROR_URL;
        return new Retrofit
                .Builder()
                .baseUrl(url)
                .client(OkHttpClientFactory.create())
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();
    }

}
