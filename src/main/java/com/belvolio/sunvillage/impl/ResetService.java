/*
 * Retrofit form-encoded POST to appQZJ/password_reset.do that sends mobile, name, identity_card_no
 * and password, without any access token; the reply is a string.
 */
package com.belvolio.sunvillage.impl;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ResetService {
    @FormUrlEncoded
    @POST("appQZJ/password_reset.do")
    Call<String> request(@Field("mobile") String mobile,
                         @Field("name") String name,
                         @Field("identity_card_no") String identity_card_no,
                         @Field("password") String password);
}
