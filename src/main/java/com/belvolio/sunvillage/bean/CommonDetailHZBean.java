/*
 * Pairs a memo and a status String with a list of result rows, and each row is a wide record of
 * thirty-two fields with getters, setters and a toString. No method reads one field to compute
 * another, so every value is exactly what a setter stored, and a row whose setters were never
 * called reads null everywhere except xuhao. The wrapper's toString prints the list through each
 * row's own toString, which covers only part of a row.
 */
package com.belvolio.sunvillage.bean;

import java.util.List;

public class CommonDetailHZBean {

    private String memo;
    private String status;

    /**
     * Null until setResult is called. getResult returns the stored reference, so callers must
     * check for null and for an empty list before indexing, and any change they make to the list
     * is seen by this bean.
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
        return "CommonDetailHZBean{" +
                "memo='" + memo + '\'' +
                ", status='" + status + '\'' +
                ", result=" + result +
                '}';
    }

    /**
     * Shares its simple name with the nested ResultBean classes of CashDetailBean, CodeBean and
     * PersonInfoBean, so code that imports more than one must write CommonDetailHZBean.ResultBean.
     * Its first seven fields also appear in CashDetailBean.ResultBean, but the two types are
     * unrelated, so values must be copied field by field.
     */
    public static class ResultBean {
        private String kmye;
        private String pzrq;
        private String szsm;
        /**
         * xuhao is the only primitive field. Unset, it reads 0, while every other field reads
         * null, so a printed row shows xuhao=0 rather than xuhao='null'.
         */
        private int xuhao;
        private String je;
        private String zc;
        private String sr;
        private String jyje;

        private String srje;
        private String zcje;

        private String srdata;
        private String zcdata;

        private String bqxz;
        private String mc;
        private String qmye;
        private String qcye;
        private String bqjs;
        private String data;
        private String ycje;
        private String dflj;
        private String kmmc;
        private String jflj;
        private String bqjf;

        private String kmbm;
        private String bqdf;

        /**
         * The seven fields from zy through pzzh have getters and setters but are not printed by
         * toString, so a logged row hides them even when they are set.
         */
        private String zy;
        private String jbr;
        /**
         * pzid is a String here but an int in CashDetailBean.ResultBean. Moving a value from here
         * to there needs a conversion such as Integer.parseInt, which throws on null or
         * non-numeric text. Going the other way, String.valueOf turns an unset 0 into "0".
         */
        private String pzid;
        private String djzs;
        private String shr;
        private String rq;
        private String pzzh;

        /**
         * Prints the first twenty-five fields in declaration order, from kmye to bqdf. String
         * values are in single quotes and xuhao is bare, so 25 of the 32 fields appear and the
         * rest are omitted.
         */
        @Override
        public String toString() {
            return "ResultBean{" +
                    "kmye='" + kmye + '\'' +
                    ", pzrq='" + pzrq + '\'' +
                    ", szsm='" + szsm + '\'' +
                    ", xuhao=" + xuhao +
                    ", je='" + je + '\'' +
                    ", zc='" + zc + '\'' +
                    ", sr='" + sr + '\'' +
                    ", jyje='" + jyje + '\'' +
                    ", srje='" + srje + '\'' +
                    ", zcje='" + zcje + '\'' +
                    ", srdata='" + srdata + '\'' +
                    ", zcdata='" + zcdata + '\'' +
                    ", bqxz='" + bqxz + '\'' +
                    ", mc='" + mc + '\'' +
                    ", qmye='" + qmye + '\'' +
                    ", qcye='" + qcye + '\'' +
                    ", bqjs='" + bqjs + '\'' +
                    ", data='" + data + '\'' +
                    ", ycje='" + ycje + '\'' +
                    ", dflj='" + dflj + '\'' +
                    ", kmmc='" + kmmc + '\'' +
                    ", jflj='" + jflj + '\'' +
                    ", bqjf='" + bqjf + '\'' +
                    ", kmbm='" + kmbm + '\'' +
                    ", bqdf='" + bqdf + '\'' +
                    '}';
        }

        /**
         * The accessors below do not follow the field order. Each one only stores or returns its
         * own field, so their order has no effect.
         */
        public String getDflj() {
            return dflj;
        }

        public void setDflj(String dflj) {
            this.dflj = dflj;
        }

        public String getKmmc() {
            return kmmc;
        }

        public void setKmmc(String kmmc) {
            this.kmmc = kmmc;
        }

        public String getJflj() {
            return jflj;
        }

        public void setJflj(String jflj) {
            this.jflj = jflj;
        }

        public String getBqjf() {
            return bqjf;
        }

        public void setBqjf(String bqjf) {
            this.bqjf = bqjf;
        }

        public String getKmbm() {
            return kmbm;
        }

        public void setKmbm(String kmbm) {
            this.kmbm = kmbm;
        }

        public String getBqdf() {
            return bqdf;
        }

        public void setBqdf(String bqdf) {
            this.bqdf = bqdf;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        public String getYcje() {
            return ycje;
        }

        public void setYcje(String ycje) {
            this.ycje = ycje;
        }

        public String getBqxz() {
            return bqxz;
        }

        public void setBqxz(String bqxz) {
            this.bqxz = bqxz;
        }

        public String getMc() {
            return mc;
        }

        public void setMc(String mc) {
            this.mc = mc;
        }

        public String getQmye() {
            return qmye;
        }

        public void setQmye(String qmye) {
            this.qmye = qmye;
        }

        public String getQcye() {
            return qcye;
        }

        public void setQcye(String qcye) {
            this.qcye = qcye;
        }

        public String getBqjs() {
            return bqjs;
        }

        public void setBqjs(String bqjs) {
            this.bqjs = bqjs;
        }

        public String getJyje() {
            return jyje;
        }

        public void setJyje(String jyje) {
            this.jyje = jyje;
        }

        public String getSrje() {
            return srje;
        }

        public void setSrje(String srje) {
            this.srje = srje;
        }

        public String getZcje() {
            return zcje;
        }

        public void setZcje(String zcje) {
            this.zcje = zcje;
        }

        public String getSrdata() {
            return srdata;
        }

        public void setSrdata(String srdata) {
            this.srdata = srdata;
        }

        public String getZcdata() {
            return zcdata;
        }

        public void setZcdata(String zcdata) {
            this.zcdata = zcdata;
        }

        public String getKmye() {
            return kmye;
        }

        public void setKmye(String kmye) {
            this.kmye = kmye;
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

        public String getRq() {
            return rq;
        }

        public void setRq(String rq) {
            this.rq = rq;
        }

        public String getPzzh() {
            return pzzh;
        }

        public void setPzzh(String pzzh) {
            this.pzzh = pzzh;
        }

        public String getZy() {
            return zy;
        }

        public void setZy(String zy) {
            this.zy = zy;
        }

        public String getJbr() {
            return jbr;
        }

        public void setJbr(String jbr) {
            this.jbr = jbr;
        }

        public String getPzid() {
            return pzid;
        }

        public void setPzid(String pzid) {
            this.pzid = pzid;
        }

        public String getDjzs() {
            return djzs;
        }

        public void setDjzs(String djzs) {
            this.djzs = djzs;
        }

        public String getShr() {
            return shr;
        }

        public void setShr(String shr) {
            this.shr = shr;
        }
    }
}
