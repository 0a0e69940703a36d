/*
 * Retrofit form-encoded POST to feedback_list.do that returns one page for a mobile and access
 * token as a string.
 */
package com.belvolio.sunvillage.impl;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface YijianService {
    @FormUrlEncoded
    @POST("feedback_list.do")
    Call<String> request(@Field("mobile") String mobile,
                         @Field("page") String page,
                         @Field("access_token") String access_token);
}
