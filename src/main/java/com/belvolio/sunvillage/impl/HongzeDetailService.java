/*
 * Retrofit form-encoded POST to AppInterface.do that sends a moduleId and a querystr together with
 * mobile, access token and zzdwdm; all five are plain strings and the reply is returned unparsed.
 */
package com.belvolio.sunvillage.impl;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HongzeDetailService {
    @FormUrlEncoded
    @POST("AppInterface.do")
    Call<String> request(@Field("moduleId") String moduleId,
                         @Field("mobile") String mobile,
                         @Field("access_token") String access_token,
                         @Field("zzdwdm") String zzdwdm,
                         @Field("querystr") String querystr);
}
