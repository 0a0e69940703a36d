/*
 * Retrofit form-encoded POST to question_answer.do that sends mobile, access token, a question id
 * and the answer text, and returns the reply as a raw string.
 */
package com.belvolio.sunvillage.impl;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AnswerService {
    @FormUrlEncoded
    @POST("question_answer.do")
    Call<String> request(@Field("mobile") String mobile,
                         @Field("access_token") String access_token,
                         @Field("id") String id,
                         @Field("answer") String answer);
}
