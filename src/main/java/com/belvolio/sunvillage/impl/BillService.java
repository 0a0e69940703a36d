/*
 * Retrofit form-encoded POST to bill.do that sends mobile, access token, a year and a type; the
 * response body arrives as a plain string.
 */
package com.belvolio.sunvillage.impl;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BillService {
    @FormUrlEncoded
    @POST("bill.do")
    Call<String> request(@Field("mobile") String mobile,
                         @Field("access_token") String access_token,
                         @Field("year") String year,
                         @Field("type") String type);
}
