/*
 * Retrofit form-encoded POST to queryXwPage.do that sends page, xwlb, zzdwdm, zzdwjc and
 * versionname together with mobile and access token; all seven fields are strings and the response
 * body is returned unparsed.
 */
package com.belvolio.sunvillage.impl;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface NewsDHService {
    @FormUrlEncoded
    @POST("queryXwPage.do")
    Call<String> request(@Field("mobile") String mobile,
                         @Field("page") String page,
                         @Field("xwlb") String xwlb,
                         @Field("zzdwdm") String zzdwdm,
                         @Field("versionname") String versionname,
                         @Field("zzdwjc") String zzdwjc,
                         @Field("access_token") String access_token);
}
