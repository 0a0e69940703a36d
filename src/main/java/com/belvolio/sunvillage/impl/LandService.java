/*
 * Retrofit form-encoded POST to farm.do that asks for one year's data with the caller's mobile and
 * access token; the reply is a string.
 */
package com.belvolio.sunvillage.impl;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LandService {
    @FormUrlEncoded
    @POST("farm.do")
    Call<String> request(@Field("mobile") String mobile,
                         @Field("access_token") String access_token,
                         @Field("year") String year);
}
