/*
 * Declares the RxJava Retrofit endpoints for account, income, outcome, capital, news, villager,
 * resource, asset, job, question and feedback data. Every method lists GeneratedField generators
 * that supply mobile and access_token. Some also add zzdwdm, zzdwjc, versionname or sfzh, so
 * callers pass only query-specific fields such as year, month, lx or page. Each generator class is
 * listed at the same index as the key it fills. Responses arrive as a Flowable of M, typed with a
 * bean, a fastjson JSONObject, or left without a type argument.
 */
package com.belvolio.sunvillage.api;

import com.alibaba.fastjson.JSONObject;
import com.belvolio.sunvillage.api.generators.MobileGen;
import com.belvolio.sunvillage.api.generators.SfzhGen;
import com.belvolio.sunvillage.api.generators.TokenGen;
import com.belvolio.sunvillage.api.generators.VersionNameGen;
import com.belvolio.sunvillage.api.generators.ZzdwdmGen;
import com.belvolio.sunvillage.api.generators.ZzdwjcGen;
import com.belvolio.sunvillage.beans.Asset;
import com.belvolio.sunvillage.beans.Assetlease;
import com.belvolio.sunvillage.beans.News;
import com.belvolio.sunvillage.beans.Resource;
import com.belvolio.sunvillage.beans.Resourcecontract;
import com.belvolio.sunvillage.beans.Value;
import com.belvolio.sunvillage.beans.Villager;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GeneratedField;
import retrofit2.http.POST;

/**
 * Form-encoded like Api, but no method here takes mobile or access_token as a parameter;
 * incomebyzzdwdm.do and outcomebyzzdwdm.do repeat Api's paths with zzdwdm generated instead of
 * passed.
 */
@FormUrlEncoded
public interface Api2 {

    /*
     * 获取资金账户*/
    @POST("queryAccount.do")
    @GeneratedField(generators = {MobileGen.class, TokenGen.class,
            VersionNameGen.class, SfzhGen.class}, keys = {"mobile", "access_token",
            "versionname", "sfzh"})
    Flowable<M<Value>> getBill(@Field("year") String year, @Field("sourcetype") String sourcetype, @Field("type") String type);

    /**
     * Same generated fields as getBill, with only lx from the caller; shares the Value result type
     * with getMenuList.
     */
    @POST("queryAccountZdyList.do")
    @GeneratedField(generators = {MobileGen.class, TokenGen.class,
            VersionNameGen.class, SfzhGen.class}, keys = {"mobile", "access_token",
            "versionname", "sfzh"})
    Flowable<M<Value>> getMenuListZdy(@Field("lx") String lx);

    /**
     * Differs from getMenuListZdy only in its path; both take just lx.
     */
    @POST("queryAccountList.do")
    @GeneratedField(generators = {MobileGen.class, TokenGen.class,
            VersionNameGen.class, SfzhGen.class}, keys = {"mobile", "access_token",
            "versionname", "sfzh"})
    Flowable<M<Value>> getMenuList(@Field("lx") String lx);

    /**
     * Only mobile and access_token are generated here, without the versionname and sfzh that
     * getBill adds; the caller supplies year, type and lx.
     */
    @POST("queryAccountZdylb.do")
    @GeneratedField(generators = {MobileGen.class,

            TokenGen.class}, keys = {"mobile", "access_token"})
    Flowable<M<Value>> getBillZdylb
    (@Field("year") String year, @Field("type") String type, @Field("lx") String lx);

    /*
     * 获取收入情况*/
    @POST("income.do")
    @GeneratedField(generators = {MobileGen.class,

            TokenGen.class}, keys = {"mobile", "access_token"})
    Flowable<M<Value>> getIncome(@Field("year") String year, @Field("month1") String month1,
                                         @Field("month2") String month2);

    /*
 * 获取收入情况*/
    @POST("incomebyzzdwdm.do")
    @GeneratedField(generators = {MobileGen.class,
            ZzdwdmGen.class, TokenGen.class}, keys = {"mobile", "zzdwdm", "access_token"})
    Flowable<M<Value>> getIncomeByzzdwdm(@Field("year") String year, @Field("month1") String month1,
                                                 @Field("month2") String month2);

    /*
      * 获取支出情况*/
    @POST("outcome.do")
    @GeneratedField(generators = {MobileGen.class,
            TokenGen.class}, keys = {"mobile", "access_token"})
    Flowable<M<Value>> getOutcome
    (@Field("year") String year, @Field("month1") String month1, @Field("month2") String month2);

    /*
      * 获取支出情况*/
    @POST("outcomebyzzdwdm.do")
    @GeneratedField(generators = {MobileGen.class,
            ZzdwdmGen.class, TokenGen.class}, keys = {"mobile", "zzdwdm", "access_token"})
    Flowable<M<Value>> getOutcomeByzzdwdm(@Field("year") String year, @Field("month1") String month1,
                                                  @Field("month2") String month2);

    /*
     * 获取资金情况*/
    @POST("capital.do")
    @GeneratedField(generators = {MobileGen.class,
            TokenGen.class}, keys = {"mobile", "access_token"})
    Flowable<M<Value>> getFund
    (@Field("year") String year, @Field("month") String month);


    /*
    * 获取新闻列表*/

    @POST("queryXwPage.do")
    @GeneratedField(generators = {MobileGen.class, ZzdwdmGen.class,
            ZzdwjcGen.class, TokenGen.class,
            VersionNameGen.class}, keys = {"mobile", "zzdwdm",
            "zzdwjc", "access_token",
            "versionname"})
    Flowable<M<News>> getNews
    (@Field("page") String page, @Field("xwlb") String xwlb);

    /*
    * 获取村民信息*/
    @POST("villager.do")
    @GeneratedField(generators = {MobileGen.class,
            TokenGen.class}, keys = {"mobile", "access_token"})
    Flowable<M<Villager>> getVillager();

    /**
     * Returns a raw fastjson JSONObject rather than a bean, so the caller reads fields by key.
     */
    @POST("WjwlInterface.do")
    @GeneratedField(generators = {MobileGen.class,
            TokenGen.class}, keys = {"mobile", "access_token"})
    Flowable<M<JSONObject>> getWjwl
    (@Field("year") String year, @Field("month") String month);

    /**
     * Takes the same year and month pair as getWjwl but maps the result to Resourcecontract.
     */
    @POST("Resourcecontract.do")
    @GeneratedField(generators = {MobileGen.class,
            TokenGen.class}, keys = {"mobile", "access_token"})
    Flowable<M<Resourcecontract>> getResourceContract
    (@Field("year") String year, @Field("month") String month);

    /*
    * 资源调查*/
    @POST("resource.do")
    @GeneratedField(generators = {MobileGen.class,
            TokenGen.class}, keys = {"mobile", "access_token"})
    Flowable<M<Resource>> getResources
    (@Field("year") String year);

    /**
     * Year and month query like getResourceContract, mapped to Assetlease.
     */
    @POST("Assetlease.do")
    @GeneratedField(generators = {MobileGen.class,
            TokenGen.class}, keys = {"mobile", "access_token"})
    Flowable<M<Assetlease>> getAssetLease
    (@Field("year") String year, @Field("month") String month);

    /*
     * 获取资产
     *
     *
     * */
    @POST("asset.do")
    @GeneratedField(generators = {MobileGen.class,
            TokenGen.class}, keys = {"mobile", "access_token"})
    Flowable<M<Asset>> getAssets
    (@Field("year") String year);


    /**
     * Returns M with no type argument, as addAsk, addAskLx and answer do, so no typed payload is
     * declared; time is sent as a plain string.
     */
    @POST("job_add.do")
    @GeneratedField(generators = {MobileGen.class,
            TokenGen.class}, keys = {"mobile", "access_token"})
    Flowable<M> addJob
    (@Field("title") String title, @Field("content") String content, @Field("time") String time);


    /**
     * Pages are requested by a string page number and mapped to News, the same type used for the
     * news and question lists.
     */
    @POST("job_list_mine.do")
    @GeneratedField(generators = {MobileGen.class,
            TokenGen.class}, keys = {"mobile", "access_token"})
    Flowable<M<News>> listWork
    (@Field("page") String page);

    /*
    * 提问
    * */
    @POST("question.do")
    @GeneratedField(generators = {MobileGen.class,
            TokenGen.class}, keys = {"mobile", "access_token"})
    Flowable<M> addAsk
    (@Field("title") String title, @Field("content") String content);

    /*
    * 按类型提问
   * */
    @POST("question_lx.do")
    @GeneratedField(generators = {MobileGen.class,
            TokenGen.class}, keys = {"mobile", "access_token"})
    Flowable<M> addAskLx
    (@Field("title") String title, @Field("content") String content, @Field("lx") String lx);

    /*
    * 我的提问*/
    @POST("question_list_mine.do")
    @GeneratedField(generators = {MobileGen.class,
            TokenGen.class}, keys = {"mobile", "access_token"})
    Flowable<M<News>> listAskMine(@Field("page") String page);

    /*
    * 全部提问*/
    @POST("question_list.do")
    @GeneratedField(generators = {MobileGen.class,
            TokenGen.class}, keys = {"mobile", "access_token"})
    Flowable<M<News>> listAsk
    (@Field("page") String page);

    /*
    * 全部反馈/意见建议详情列表*/
    @POST("feedback_list.do")
    @GeneratedField(generators = {MobileGen.class,
            TokenGen.class}, keys = {"mobile", "access_token"})
    Flowable<M<News>> getAskList(@Field("page") String page);

    /*
    * 全部反馈/意见建议详情列表*/
    @POST("feedback_list_zzdw.do")
    @GeneratedField(generators = {MobileGen.class, TokenGen.class,
            ZzdwdmGen.class}, keys = {"mobile", "access_token",
            "zzdwdm"})
    Flowable<M<News>> getAskListHy(@Field("page") String page, @Field("lx") String lx);

    /*
  * 回复意见答复*/
    @POST("question_answer.do")
    @GeneratedField(generators = {MobileGen.class,
            TokenGen.class}, keys = {"mobile", "access_token"})
    Flowable<M> answer
    (@Field("id") String id, @Field("answer") String answer);

    /**
     * Same AppInterface.do path as Api.getDetail, but mobile, access_token and zzdwdm are
     * generated and the result stays a JSONObject.
     */
    @POST("AppInterface.do")
    @GeneratedField(generators = {MobileGen.class,
            TokenGen.class, ZzdwdmGen.class}, keys = {"mobile", "access_token", "zzdwdm"})
    Flowable<M<JSONObject>> getBillByQuerystr(@Field("moduleId") String moduleId,
                                                      @Field("querystr") String querystr);
}
