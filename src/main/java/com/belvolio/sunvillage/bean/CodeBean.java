/*
 * Pairs a memo and a status String with a list of result rows, each row holding three String
 * fields. Values are stored and returned as given, with no checks. The wrapper's toString includes
 * each row through the list's own toString.
 */
package com.belvolio.sunvillage.bean;

import java.util.List;

public class CodeBean {

    private String memo;
    private String status;

    /**
     * Null until set. The getter hands back the stored reference, so callers should check for
     * null, and for an empty list, before reading rows.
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
        return "CodeBean{" +
                "memo='" + memo + '\'' +
                ", status='" + status + '\'' +
                ", result=" + result +
                '}';
    }

    public static class ResultBean {
        private String zzdwjc;
        private String zzdwdm;
        private String zzdwjb;

        /**
         * Prints the three fields in declaration order, each in single quotes, with an unset field
         * shown as 'null'.
         */
        @Override
        public String toString() {
            return "ResultBean{" +
                    "zzdwjc='" + zzdwjc + '\'' +
                    ", zzdwdm='" + zzdwdm + '\'' +
                    ", zzdwjb='" + zzdwjb + '\'' +
                    '}';
        }

        public String getZzdwjc() {
            return zzdwjc;
        }

        public void setZzdwjc(String zzdwjc) {
            this.zzdwjc = zzdwjc;
        }

        public String getZzdwdm() {
            return zzdwdm;
        }

        public void setZzdwdm(String zzdwdm) {
            this.zzdwdm = zzdwdm;
        }

        public String getZzdwjb() {
            return zzdwjb;
        }

        public void setZzdwjb(String zzdwjb) {
            this.zzdwjb = zzdwjb;
        }
    }
}
