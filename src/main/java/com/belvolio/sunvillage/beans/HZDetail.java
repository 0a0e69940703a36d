/*
 * Holds one row of values as plain strings plus one int, xuhao, with a getter and a setter per
 * field and no logic beyond storage. Every setter stores its argument as given, with no parsing,
 * trimming or null check, so any number-like value stays text and callers convert it themselves.
 * An instance starts with every String null and xuhao at 0, and is filled field by field through
 * the setters. toString prints a subset of the fields as one line of text.
 */
package com.belvolio.sunvillage.beans;

/**
 * There is no equals or hashCode here, so two instances holding the same values are still unequal
 * under equals and hash separately.
 */
public class HZDetail {

    /**
     * Every field from here to shr except xuhao is a String that stays null until its setter runs;
     * none is final, so any of them can change after construction.
     */
    private String dflj;
    private String kmmc;
    private String jflj;
    private String bqjf;
    private String kmbm;
    private String bqdf;
    private String data;
    private String ycje;
    private String bqxz;
    private String mc;
    private String qmye;
    private String qcye;
    private String bqjs;
    private String jyje;
    private String srje;
    private String zcje;
    private String srdata;
    private String zcdata;
    private String kmye;
    private String pzrq;
    private String szsm;
    /**
     * The only primitive field: it reads 0 rather than null when never set, so an unset value
     * cannot be told apart from a real 0.
     */
    private int xuhao;
    private String je;
    private String zc;
    private String sr;
    private String rq;
    private String pzzh;
    private String zy;
    private String jbr;
    private String pzid;
    private String djzs;
    private String shr;

    /**
     * The text starts with the label ResultBean and prints 25 of the 32 fields; rq, pzzh, zy, jbr,
     * pzid, djzs and shr do not appear. Strings are single-quoted, so a null shows as kmye='null',
     * while xuhao prints bare, as xuhao=0.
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
     * With this no-argument constructor an instance can be created empty, and the setters are the
     * only way its values get filled.
     */
    public HZDetail() {

    }

    /**
     * Each getter returns the stored reference unchanged, null included; each setter replaces it,
     * so a later call overwrites an earlier one.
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

    /**
     * Unlike the String getters, this returns a primitive and so never returns null.
     */
    public int getXuhao() {
        return xuhao;
    }

    /**
     * Any int is accepted, negatives and 0 included; no range is checked.
     */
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
