/*
 * Retrofit form-encoded POST to queryAccountList.do that sends mobile, lx, versionname, sfzh and
 * access token; unlike queryAccount.do it takes no year, and it returns a raw string.
 */
package com.belvolio.sunvillage.impl;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ListService {
    @FormUrlEncoded
    @POST("queryAccountList.do")
    Call<String> request(@Field("mobile") String mobile,
                         @Field("lx") String lx,
                         @Field("versionname") String versionname,
                         @Field("sfzh") String sfzh,
                         @Field("access_token") String access_token);
}
