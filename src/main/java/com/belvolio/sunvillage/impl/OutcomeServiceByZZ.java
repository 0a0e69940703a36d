/*
 * Retrofit form-encoded POST to outcomebyzzdwdm.do that makes the same year, month1 and month2
 * request as OutcomeService with an added zzdwdm field, authenticated by mobile and access token,
 * and returns a string.
 */
package com.belvolio.sunvillage.impl;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface OutcomeServiceByZZ {
    @FormUrlEncoded
    @POST("outcomebyzzdwdm.do")
    Call<String> request(@Field("mobile") String mobile,
                         @Field("access_token") String access_token,
                         @Field("year") String year,
                         @Field("month1") String month1,
                         @Field("month2") String month2,
                         @Field("zzdwdm") String zzdwdm);
}
