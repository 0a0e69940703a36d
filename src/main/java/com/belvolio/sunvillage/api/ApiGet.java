/*
 * Fetches weather as a fastjson JSONObject by city; the absolute URL overrides Retrofit's base
 * URL.
 */
package com.belvolio.sunvillage.api;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiGet {

    @GET("http://wthrcdn.etouch.cn/weather_mini")
    Flowable<JSONObject> getweather
    (@Query("city") String city);
}
