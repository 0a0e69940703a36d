/*
 * Holds a list of result rows, and each row is a flat set of fields with getters, setters and a
 * toString. The bean never checks or converts values: most fields are Strings and stay exactly as
 * set, while xuhao and pzid are ints. Unlike the CodeBean, CommonDetailHZBean and PersonInfoBean
 * wrappers beside it, it has no memo or status field.
 */
package com.belvolio.sunvillage.bean;

import java.util.List;

public class CashDetailBean {

    /**
     * Null until setResult is called. The getter returns the stored reference itself, so a caller
     * that changes the list changes this bean's list too.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "CashDetailBean{" +
                "result=" + result +
                '}';
    }

    /**
     * Because it is static, it can be created without an outer instance. Its simple name is shared
     * with the nested ResultBean classes of the other beans, so code that imports more than one
     * must qualify it as CashDetailBean.ResultBean.
     */
    public static class ResultBean {

        private String kmye;
        private String jbr;
        private String zc;
        private String sr;
        private String pzrq;
        private String szsm;
        /**
         * xuhao and pzid are primitive ints, so an unset value reads as 0 rather than null and
         * cannot be told apart from a real 0.
         */
        private int xuhao;
        private String je;
        private int pzid;

        public String getKmye() {
            return kmye;
        }

        public void setKmye(String kmye) {
            this.kmye = kmye;
        }

        public String getJbr() {
            return jbr;
        }

        public void setJbr(String jbr) {
            this.jbr = jbr;
        }

        public String getZc() {
            return zc;
        }

        public void setZc(String zc) {
            this.zc = zc;
        }

        public String getSr() {
            return sr;
        }

        public void setSr(String sr) {
            this.sr = sr;
        }

        public String getPzrq() {
            return pzrq;
        }

        public void setPzrq(String pzrq) {
            this.pzrq = pzrq;
        }

        public String getSzsm() {
            return szsm;
        }

        public void setSzsm(String szsm) {
            this.szsm = szsm;
        }

        public int getXuhao() {
            return xuhao;
        }

        public void setXuhao(int xuhao) {
            this.xuhao = xuhao;
        }

        public String getJe() {
            return je;
        }

        public void setJe(String je) {
            this.je = je;
        }

        public int getPzid() {
            return pzid;
        }

        public void setPzid(int pzid) {
            this.pzid = pzid;
        }

        /**
         * Prints every field in declaration order. String fields are wrapped in single quotes and
         * the two ints are left bare, so an unset String shows as 'null' inside the quotes.
         */
        @Override
        public String toString() {
            return "ResultBean{" +
                    "kmye='" + kmye + '\'' +
                    ", jbr='" + jbr + '\'' +
                    ", zc='" + zc + '\'' +
                    ", sr='" + sr + '\'' +
                    ", pzrq='" + pzrq + '\'' +
                    ", szsm='" + szsm + '\'' +
                    ", xuhao=" + xuhao +
                    ", je='" + je + '\'' +
                    ", pzid=" + pzid +
                    '}';
        }
    }
}
