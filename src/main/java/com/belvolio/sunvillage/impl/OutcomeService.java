/*
 * Retrofit form-encoded POST to outcome.do that sends year, month1 and month2, authenticated by
 * mobile and access token, in the same shape as income.do, and returns a string.
 */
package com.belvolio.sunvillage.impl;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface OutcomeService {
    @FormUrlEncoded
    @POST("outcome.do")
    Call<String> request(@Field("mobile") String mobile,
                         @Field("access_token") String access_token,
                         @Field("year") String year,
                         @Field("month1") String month1,
                         @Field("month2") String month2);
}
