/*
 * Retrofit form-encoded POST to appQZJ/getVersionNew.do that sends bblx and zzdwdm without any
 * login token; the reply is a raw string.
 */
package com.belvolio.sunvillage.impl;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IVersionUpdate {
    @FormUrlEncoded
    @POST("appQZJ/getVersionNew.do")
    Call<String> request(@Field("bblx") String bblx,
                         @Field("zzdwdm") String zzdwdm);
}
