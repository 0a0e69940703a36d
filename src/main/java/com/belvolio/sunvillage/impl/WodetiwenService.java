/*
 * Retrofit form-encoded POST to question_list_mine.do that fetches one page by mobile and access
 * token and returns the reply as a string.
 */
package com.belvolio.sunvillage.impl;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface WodetiwenService {
    @FormUrlEncoded
    @POST("question_list_mine.do")
    Call<String> request(@Field("mobile") String mobile,
                         @Field("access_token") String access_token,
                         @Field("page") String page);
}
