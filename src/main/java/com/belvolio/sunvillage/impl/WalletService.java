/*
 * Retrofit form-encoded POST to wallet.do that sends mobile, access token, a year and a type, in
 * the same shape as bill.do, and returns a string.
 */
package com.belvolio.sunvillage.impl;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface WalletService {
    @FormUrlEncoded
    @POST("wallet.do")
    Call<String> request(@Field("mobile") String mobile,
                         @Field("access_token") String access_token,
                         @Field("year") String year,
                         @Field("type") String type);
}
