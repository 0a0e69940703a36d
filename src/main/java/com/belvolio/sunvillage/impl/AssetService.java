/*
 * Retrofit form-encoded POST to asset.do that asks for one year's data by mobile and access token,
 * and returns a raw string.
 */
package com.belvolio.sunvillage.impl;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AssetService {
    @FormUrlEncoded
    @POST("asset.do")
    Call<String> request(@Field("mobile") String mobile,
                         @Field("access_token") String access_token,
                         @Field("year") String year);
}
