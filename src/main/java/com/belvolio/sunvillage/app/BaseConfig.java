/*
 * Keeps the logged-in session and server settings in static fields shared by the whole app, and
 * mirrors some of them in SPUtils storage. init copies a LoginBean, phone and password into memory
 * and storage, then rebuilds Network's Api2 for the new URL; clear empties them again. The getters
 * for url, version name, zzdwdm, sfzh and phone reload from storage when the in-memory copy is
 * blank, so those values outlast a process restart. The token and most other fields exist only
 * after init. host rewrites request URLs for an optional server override.
 */
package com.belvolio.sunvillage.app;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.belvolio.sunvillage.api.Network;
import com.belvolio.sunvillage.beans.LoginBean;

public class BaseConfig {
    /**
     * app的sp名称
     */
    public static final String SP_NAME = "SUNVILLEAGE_SP";

    /**
     * app启动时splash的展示时间，单位ms
     */
    public static final int SPLASH_TIME = 2000;

    /**
     * 双击back退出应用的间隔时间，单位ms
     */
    public static final int EXIT_TIME = 1000;


    /**
     *农商行网络id
     */
    public static  String SHYH_ZZDWDM;

    /**
     * 农商行机构名称
     */
    public static  String SHYH_ZZDWMC;


    /**
     * 正式服务器basrurl
     */
    public static final String BASRURL = "http://203.0.113.10:8888/";
    /**
     * 获取签名key的url 测试
     */
    public static final String SIGN_KEY = "http://203.0.113.20:8888/";
    /**
     * token
     */
    public static String ACCESS_TOKEN = "";


    /**
     * Base URL for Api2; setUrl keeps this field and the stored url key in step.
     */
    public static String url = "";
    public static String VILLAGE="";
    public static String flag="";
    public static String name="";
    public static String zzdwjc="";
    public static String type="";
    public static String phone="";
    public static String title="";
    public static String content="";

    public static String updateurl="";
    public static String ideaid="";
    public static String AppVersion="";
    public static String versionname="";

    public static String zzdwdm="";   /*组织单位代码*/
    public static String sfzh="";    /*用户身份证号*/


    public static String weather ="";

    public static String temperature="";



    public static String cgb_zzdwdm ="";   /*村广播组织单位代码*/

    public static String jdzzdwdm ="";   /*失地网组织单位代码*/


    /**
     * Fields cleared through setters also blank their stored copies, so the reload getters cannot
     * bring them back. SHYH_ZZDWDM, SHYH_ZZDWMC and fields such as title or updateurl keep their
     * values.
     */
    public static void clear() {
        ACCESS_TOKEN = "";
        setUrl("");
        VILLAGE="";
        flag="";
        name="";
        zzdwjc="";
        type="";
        setVersionname("");
        setZzdwdm("");
        setSfzh("");
        weather="";
        temperature="";
        jdzzdwdm="";
        cgb_zzdwdm="";
        setPhone("");
        setPASSWORD("");
    }

    /**
     * Returns url unchanged unless the sunvillage.server system property is non-empty and url
     * contains a scheme separator; in that case i is the first slash after the host. Example: a
     * server value ending in "/" and a url whose host is followed by "/api/x?y=1" give the server
     * with its trailing slashes removed plus "/api/x?y=1". A url with nothing after the host gets
     * just "/" appended.
     */
    public static String host(String url) {
        String server = System.getProperty("sunvillage.server");
        if (server == null || server.isEmpty() || url == null || !url.contains("://")) return url;
        int i = url.indexOf('/', url.indexOf("://") + 3);
        return server.replaceAll("/+$", "") + (i < 0 ? "/" : url.substring(i));
    }

    /**
     * A blank cached value triggers a read of the stored url key. An empty result is assigned as
     * well, so each call repeats the read until setUrl stores a value.
     */
    public static String getUrl(Context context) {
         if (url.trim().length() != 0) {
            return url;
        }
        url = SPUtils.getInstance().getString("url");
        return url;
    }

    public static String getName() {
        return name;
    }

    public static String getUrl() {
        return getUrl(Utils.getContext());
    }

    public static void setUrl(String URL) {
       url = URL;
        SPUtils.getInstance().put("url",url);
    }

    /**
     * Unlike the other reload getters, this one checks for null first, so a null field also falls
     * back to storage.
     */
    public static String getVersionname(Context context) {

        if (versionname != null) {
            if (versionname.trim().length() != 0) {
                return versionname;
            }
        }
        versionname = SPUtils.getInstance().getString("versionname");
        return versionname;
    }

    public static String getVersionname() {
        return getVersionname(Utils.getContext());
    }

    public static void setVersionname(String versionname) {
        BaseConfig.versionname= versionname;
        SPUtils.getInstance().put("versionname", versionname);
    }




    public static void setZzdwdm(String Zzdwdm) {
        BaseConfig.zzdwdm= Zzdwdm;
        SPUtils.getInstance().put("zzdwdm", Zzdwdm);
    }

    public static void setSfzh(String sfzh) {
        BaseConfig.sfzh = sfzh;
        SPUtils.getInstance().put("sfzh", sfzh);
    }


    public static String getzzdwdm(Context context) {
        if (zzdwdm.trim().length() != 0) {
            return zzdwdm;
        }
        zzdwdm = SPUtils.getInstance().getString("zzdwdm");
        return zzdwdm;
    }

    public static String getzzdwdm() {
        return getzzdwdm(Utils.getContext());
    }

    public static String getSfzh(Context context) {
        if (sfzh.trim().length() != 0) {
            return sfzh;
        }
        sfzh = SPUtils.getInstance().getString("sfzh");
        return sfzh;
    }

    public static String getSfzh() {
        return getSfzh(Utils.getContext());
    }


    /**
     * TextUtils.isEmpty does not trim, so a whitespace-only phone counts as set here, unlike the
     * trim checks in the other getters.
     */
    public static String getPhone() {
        if (TextUtils.isEmpty(phone)) {
            phone = SPUtils.getInstance().getString("phone");
        }
        return phone;
    }

    public static void setPhone(String phone) {
        BaseConfig.phone = phone;
        SPUtils.getInstance().put("phone", phone);
    }

    /**
     * The password has no in-memory field; each call reads storage.
     */
    public static String getPASSWORD() {
        return SPUtils.getInstance().getString("password");
    }

    public static void setPASSWORD(String PASSWORD) {
        SPUtils.getInstance().put("password", PASSWORD);
    }


    /**
     * Persisted values go through setters, while memory-only ones such as ACCESS_TOKEN are
     * assigned directly. resetApi must stay last because it reads url through getUrl. If the
     * bean's url is empty, getUrl finds nothing stored either, and Network falls back to its error
     * base.
     */
    public static void init(LoginBean base, String phone, String password){
        setPhone(phone);
        setPASSWORD(password);
        setUrl(base.getUrl());
        setVersionname(base.getVersionname());
        setZzdwdm(base.getZzdwdm());
        setSfzh(base.getSfzh());
        ACCESS_TOKEN = base.getAccess_token();
        url = base.getUrl();
        versionname = base.getVersionname();
        zzdwdm = base.getZzdwdm();
        sfzh = base.getSfzh();
        cgb_zzdwdm=base.getCgb_zzdwdm();
        jdzzdwdm=base.getJdzzdwdm();
        VILLAGE = base.getCgb_zzdwmc();
        flag = base.getFlag();
        name = base.getName();
        zzdwjc = base.getZzdwjc();
        type = base.getType();
        SHYH_ZZDWDM=base.getSHYH_ZZDWDM();
        SHYH_ZZDWMC=base.getSHYH_ZZDWMC();
        Network.getInstance().resetApi();
    }


}
