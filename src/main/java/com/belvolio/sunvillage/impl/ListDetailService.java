/*
 * Retrofit form-encoded POST to queryAccount.do that sends mobile, access token, year,
 * versionname, sfzh, sourcetype and type, all as strings; the server's reply is handed back as an
 * unparsed string.
 */
package com.belvolio.sunvillage.impl;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ListDetailService {
    @FormUrlEncoded
    @POST("queryAccount.do")
    Call<String> request(@Field("mobile") String mobile,
                         @Field("access_token") String access_token,
                         @Field("year") String year,
                         @Field("versionname") String versionname,
                         @Field("sfzh") String sfzh,
                         @Field("sourcetype") String sourcetype,
                         @Field("type") String type);
}
