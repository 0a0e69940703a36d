/*
 * Retrofit form-encoded POST to feedback_list_zzdw.do that fetches a page with mobile and access
 * token, also sending zzdwdm and lx; the response is a plain string.
 */
package com.belvolio.sunvillage.impl;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface YijianHYService {
    @FormUrlEncoded
    @POST("feedback_list_zzdw.do")
    Call<String> request(@Field("mobile") String mobile,
                         @Field("page") String page,
                         @Field("access_token") String access_token,
                         @Field("zzdwdm") String zzdwdm,
                         @Field("lx") String lx);
}
