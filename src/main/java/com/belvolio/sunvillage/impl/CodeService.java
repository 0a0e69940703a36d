/*
 * Retrofit form-encoded POST to appQZJ/zzdwlist.do that sends a mobile and a zzdwdm code and
 * returns the raw string response.
 */
package com.belvolio.sunvillage.impl;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CodeService {
    @FormUrlEncoded
    @POST("appQZJ/zzdwlist.do")
    Call<String> request(@Field("mobile") String mobile,
                         @Field("zzdwdm") String zzdwdm);
}
