/*
 * Retrofit form-encoded POST to appQZJ/register.do that sends mobile, name, identity_card_no,
 * village, password, sign_code and villagename, with no access token, and returns the server's
 * reply as a raw string.
 */
package com.belvolio.sunvillage.impl;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RegisterService {
    @FormUrlEncoded
    @POST("appQZJ/register.do")
    Call<String> request(@Field("mobile") String mobile,
                         @Field("name") String name,
                         @Field("identity_card_no") String identity_card_no,
                         @Field("village") String village,
                         @Field("password") String password,
                         @Field("sign_code") String sign_code,
                         @Field("villagename") String villagename);
}
