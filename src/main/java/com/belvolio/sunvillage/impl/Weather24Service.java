/*
 * Retrofit form-encoded POST to the relative path 9-8 that sends an app id, a request signature
 * and an area, and returns the reply as a string.
 */
package com.belvolio.sunvillage.impl;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface Weather24Service {
    @FormUrlEncoded
    @POST("9-8")
    Call<String> request(
            @Field("showapi_appid") String showapi_appid,
            @Field("showapi_sign") String showapi_sign,
            @Field("area") String area);
}
