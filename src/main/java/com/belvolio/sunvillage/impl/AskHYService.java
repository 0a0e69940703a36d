/*
 * Retrofit form-encoded POST to question_lx.do that submits a question's title and content plus an
 * lx value, authenticated by mobile and access token; the reply comes back as an unparsed string.
 */
package com.belvolio.sunvillage.impl;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AskHYService {
    @FormUrlEncoded
    @POST("question_lx.do")
    Call<String> request(@Field("mobile") String mobile,
                         @Field("access_token") String access_token,
                         @Field("title") String title,
                         @Field("content") String content,
                         @Field("lx") String lx);
}
