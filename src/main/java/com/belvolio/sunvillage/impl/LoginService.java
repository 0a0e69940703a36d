/*
 * Retrofit form-encoded POST to appQZJ/login.do that sends mobile and password and returns the
 * server's reply as a string.
 */
package com.belvolio.sunvillage.impl;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginService {
    @FormUrlEncoded
    @POST("appQZJ/login.do")
    Call<String> login(@Field("mobile") String mobile,
                       @Field("password") String password);
}
