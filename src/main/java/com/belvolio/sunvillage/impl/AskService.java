/*
 * Retrofit form-encoded POST to question.do that submits a question title and content with the
 * caller's mobile and access token, and returns the reply as a string.
 */
package com.belvolio.sunvillage.impl;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AskService {
    @FormUrlEncoded
    @POST("question.do")
    Call<String> request(@Field("mobile") String mobile,
                         @Field("access_token") String access_token,
                         @Field("title") String title,
                         @Field("content") String content);
}
