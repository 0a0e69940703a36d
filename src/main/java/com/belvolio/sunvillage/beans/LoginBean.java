/*
 * Carries fifteen String values, each behind a getter and a setter that store and return it with
 * no validation or conversion. Every field starts null and keeps whatever the last setter call
 * gave it, so an empty string and null stay distinct. toString builds one line of text from most
 * of the fields.
 */
package com.belvolio.sunvillage.beans;

/**
 * No constructor is declared, so Java's default no-argument constructor is the only one and it
 * leaves every field null.
 */
public class LoginBean {

    private String versionname;
    private String sfzh;
    private String zzdwdm;
    private String type;
    private String url;
    private String cgb_zzdwmc;
    private String flag;
    private String name;
    private String zzdwjc;
    private String cgb_zzdwdm;
    private String access_token;
    private String jdzzdwdm;
    private String jdzzdwmc;
    /**
     * These two upper-case fields keep the same upper-case spelling in their accessors,
     * getSHYH_ZZDWDM, setSHYH_ZZDWDM and the matching pair for SHYH_ZZDWMC.
     */
    private String SHYH_ZZDWDM;
    private String SHYH_ZZDWMC;

    /**
     * The text starts with the label ResultBean and covers 13 of the 15 fields; SHYH_ZZDWDM and
     * SHYH_ZZDWMC are not printed. Each value is single-quoted, so an unset field shows as
     * name='null'.
     */
    @Override
    public String toString() {
        return "ResultBean{" +
                "versionname='" + versionname + '\'' +
                ", sfzh='" + sfzh + '\'' +
                ", zzdwdm='" + zzdwdm + '\'' +
                ", type='" + type + '\'' +
                ", url='" + url + '\'' +
                ", cgb_zzdwmc='" + cgb_zzdwmc + '\'' +
                ", flag='" + flag + '\'' +
                ", name='" + name + '\'' +
                ", zzdwjc='" + zzdwjc + '\'' +
                ", cgb_zzdwdm='" + cgb_zzdwdm + '\'' +
                ", access_token='" + access_token + '\'' +
                ", jdzzdwdm='" + jdzzdwdm + '\'' +
                ", jdzzdwmc='" + jdzzdwmc + '\'' +
                '}';
    }

    /**
     * Getters return the stored value as is, null when never set, and setters overwrite it without
     * any check.
     */
    public String getVersionname() {
        return versionname;
    }

    public void setVersionname(String versionname) {
        this.versionname = versionname;
    }

    public String getSfzh() {
        return sfzh;
    }

    public void setSfzh(String sfzh) {
        this.sfzh = sfzh;
    }

    public String getZzdwdm() {
        return zzdwdm;
    }

    public void setZzdwdm(String zzdwdm) {
        this.zzdwdm = zzdwdm;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCgb_zzdwmc() {
        return cgb_zzdwmc;
    }

    public void setCgb_zzdwmc(String cgb_zzdwmc) {
        this.cgb_zzdwmc = cgb_zzdwmc;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getZzdwjc() {
        return zzdwjc;
    }

    public void setZzdwjc(String zzdwjc) {
        this.zzdwjc = zzdwjc;
    }

    public String getCgb_zzdwdm() {
        return cgb_zzdwdm;
    }

    public void setCgb_zzdwdm(String cgb_zzdwdm) {
        this.cgb_zzdwdm = cgb_zzdwdm;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getJdzzdwdm() {
        return jdzzdwdm;
    }

    public void setJdzzdwdm(String jdzzdwdm) {
        this.jdzzdwdm = jdzzdwdm;
    }

    public String getJdzzdwmc() {
        return jdzzdwmc;
    }

    public void setJdzzdwmc(String jdzzdwmc) {
        this.jdzzdwmc = jdzzdwmc;
    }

    public String getSHYH_ZZDWDM() {
        return SHYH_ZZDWDM;
    }

    public void setSHYH_ZZDWDM(String SHYH_ZZDWDM) {
        this.SHYH_ZZDWDM = SHYH_ZZDWDM;
    }

    public String getSHYH_ZZDWMC() {
        return SHYH_ZZDWMC;
    }

    public void setSHYH_ZZDWMC(String SHYH_ZZDWMC) {
        this.SHYH_ZZDWMC = SHYH_ZZDWMC;
    }
}
