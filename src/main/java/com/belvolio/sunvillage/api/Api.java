/*
 * Declares RxJava Retrofit endpoints for login, income and outcome by zzdwdm, the AppInterface
 * module query, version checking and the zzdwdm list. Apart from checkVersion, callers pass every
 * form value themselves, including mobile and access_token. login sends its username parameter
 * under the key mobile. checkVersion takes no arguments: its fields come from a fixed bblx entry
 * and a zzdwdm value produced by VersionNameGen. Each call returns a Flowable of M typed with the
 * matching bean.
 */
package com.belvolio.sunvillage.api;

import com.belvolio.sunvillage.api.generators.VersionNameGen;
import com.belvolio.sunvillage.bean.CodeBean;
import com.belvolio.sunvillage.bean.CommonDetailHZBean;
import com.belvolio.sunvillage.bean.ValueTypeBean;
import com.belvolio.sunvillage.bean.VersionUpdateBean;
import com.belvolio.sunvillage.beans.LoginBean;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FixedField;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GeneratedField;
import retrofit2.http.POST;

@FormUrlEncoded
public interface Api {

    /*
     * 登录
     * */
    @FormUrlEncoded
    @POST("appQZJ/login.do")
    Flowable<M<LoginBean>> login(@Field("mobile") String username, @Field("password") String password);

    /*
     * 按组织单位获取收入情况*/
    @POST("incomebyzzdwdm.do")
    Flowable<M<ValueTypeBean.ResultBean>> getIncomeByZZ(@Field("mobile") String username,@Field("access_token") String accessToken,@Field("year") String year,
                                                                @Field("month1") String month1, @Field("month2") String month2, @Field("zzdwdm") String zzdwdm);

    /*
   * 按组织单位获取支出情况*/
    @POST("outcomebyzzdwdm.do")
    Flowable<M<ValueTypeBean.ResultBean>> getOutcomeByZZ(@Field("mobile") String username,@Field("access_token") String accessToken,@Field("year") String year,
                                                                 @Field("month1") String month1, @Field("month2") String month2, @Field("zzdwdm") String zzdwdm);




    /*
    * 综合统计
    * */
    @POST("AppInterface.do")
    Flowable<M<CommonDetailHZBean.ResultBean>> getDetail(@Field("moduleId") String moduleId,
                                                             @Field("mobile") String username,
                                                             @Field("access_token") String accessToken,
                                                             @Field("zzdwdm") String zzdwdm,
                                                             @Field("querystr") String querystr
                                                             );

    /*
    * 检查版本更新*/
    @POST("appQZJ/getVersionNew.do")
    @FixedField(keys = {"bblx"},values = {"ad"})
    @GeneratedField(generators = VersionNameGen.class,keys = {"zzdwdm"})
    Flowable<M<VersionUpdateBean.ResultBean>> checkVersion();

    /*
     * 获取组织单位
     * */
    @POST("appQZJ/zzdwlist.do")
    Flowable<M<CodeBean.ResultBean>> getCode(@Field("mobile") String username,@Field("zzdwdm") String zzdwdm);

}
