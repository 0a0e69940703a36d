/*
 * Retrofit form-encoded POST to notice.do that loads one page for a mobile and access token; the
 * body comes back as a string.
 */
package com.belvolio.sunvillage.impl;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TongzhiService {
    @FormUrlEncoded
    @POST("notice.do")
    Call<String> request(@Field("mobile") String mobile,
                         @Field("page") String page,
                         @Field("access_token") String access_token);
}
