/*
 * Pairs a memo and a status String with a list of result rows, each row holding thirteen String
 * fields with getters, setters and a toString. Fields are stored and returned exactly as given. No
 * method checks a format or derives one value from another, so an empty or null field passes
 * through unchanged, and reading a row means first checking that result is non-null and non-empty.
 */
package com.belvolio.sunvillage.bean;

import java.util.List;

public class PersonInfoBean {

    private String memo;
    private String status;

    /**
     * Null until setResult is called. getResult returns that same reference, so a caller reading
     * getResult().get(0) must first rule out null and an empty list, or it will throw.
     */
    private List<ResultBean> result;

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "PersonInfoBean{" +
                "memo='" + memo + '\'' +
                ", status='" + status + '\'' +
                ", result=" + result +
                '}';
    }

    /**
     * All thirteen fields are Strings, so values such as flag and type stay text and must be
     * compared with equals, not ==.
     */
    public static class ResultBean {
        private String versionname;
        private String sfzh;
        /**
         * zzdwdm, cgb_zzdwdm and jdzzdwdm are three separate fields with separate accessors, and
         * nothing here keeps them in step. The same holds for the zzdwjc, cgb_zzdwmc and jdzzdwmc
         * fields.
         */
        private String zzdwdm;
        private String type;
        private String url;
        /**
         * The underscored field names carry into their accessors, as getCgb_zzdwmc and
         * getAccess_token. Renaming such a field therefore also means renaming its getter and
         * setter.
         */
        private String cgb_zzdwmc;
        private String flag;
        private String name;
        private String zzdwjc;
        private String cgb_zzdwdm;
        private String access_token;
        private String jdzzdwdm;
        private String jdzzdwmc;

        /**
         * Prints all thirteen fields in declaration order, each in single quotes. access_token is
         * included, so logging a row writes that value into the log.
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
    }
}
