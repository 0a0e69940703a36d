/*
 * Retrofit form-encoded POST to villager.do that sends only mobile and access token and returns
 * the raw response string.
 */
package com.belvolio.sunvillage.impl;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface VillageService {
    @FormUrlEncoded
    @POST("villager.do")
    Call<String> request(@Field("mobile") String mobile,
                         @Field("access_token") String access_token);
}
