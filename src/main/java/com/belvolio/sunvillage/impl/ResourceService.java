/*
 * Retrofit form-encoded POST to resource.do that requests one year's data for the caller's mobile
 * and access token and returns it as a raw string.
 */
package com.belvolio.sunvillage.impl;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ResourceService {
    @FormUrlEncoded
    @POST("resource.do")
    Call<String> request(@Field("mobile") String mobile,
                         @Field("access_token") String access_token,
                         @Field("year") String year);
}
