/*
 * Retrofit form-encoded POST to sanzi/szgk/getCwszmx.action with the same zzdwdm, cxqs and cxqz
 * fields as the cash detail call, returning a string.
 */
package com.belvolio.sunvillage.impl;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FinanceDetailService {
    @FormUrlEncoded
    @POST("sanzi/szgk/getCwszmx.action")
    Call<String> request(@Field("zzdwdm") String zzdwdm,
                         @Field("cxqs") String cxqs,
                         @Field("cxqz") String cxqz);
}
