/*
 * Retrofit form-encoded POST to job_add.do that submits an entry's title, content and time,
 * authenticated by mobile and access token; the response comes back as a string.
 */
package com.belvolio.sunvillage.impl;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface NewJobService {
    @FormUrlEncoded
    @POST("job_add.do")
    Call<String> request(@Field("mobile") String mobile,
                         @Field("access_token") String access_token,
                         @Field("title") String title,
                         @Field("content") String content,
                         @Field("time") String time);
}
