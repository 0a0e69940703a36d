/*
 * Retrofit form-encoded POST to information.do that fetches one page for a mobile and access
 * token; the page number is sent as a string.
 */
package com.belvolio.sunvillage.impl;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CunqingService {
    @FormUrlEncoded
    @POST("information.do")
    Call<String> request(@Field("mobile") String mobile,
                         @Field("page") String page,
                         @Field("access_token") String access_token);
}
