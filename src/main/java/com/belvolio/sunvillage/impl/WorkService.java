/*
 * Retrofit form-encoded POST to job_list_mine.do that pages through entries for a mobile and
 * access token; the reply comes back as a string.
 */
package com.belvolio.sunvillage.impl;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface WorkService {
    @FormUrlEncoded
    @POST("job_list_mine.do")
    Call<String> request(@Field("mobile") String mobile,
                         @Field("page") String page,
                         @Field("access_token") String access_token);
}
