/*
 * Retrofit form-encoded POST to capital.do that requests data for a year and a month, identified
 * by mobile and access token, and keeps the response as a string.
 */
package com.belvolio.sunvillage.impl;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FundService {
    @FormUrlEncoded
    @POST("capital.do")
    Call<String> request(@Field("mobile") String mobile,
                         @Field("access_token") String access_token,
                         @Field("year") String year,
                         @Field("month") String month);
}
