package com.belvolio.sunvillage.beans;

import java.util.Arrays;
import java.util.List;

/**
 * One asset lease: asset name (zcmc), lessee (czr), lease term (qzqx) and yearly rent (nzj).
 * Only toList reads the fields; the setters are for the JSON parser.
 */
public class Assetlease implements ToList {

    private String zcmc;
    private String czr;
    private String qzqx;
    private String nzj;

    public void setZcmc(String zcmc) {
        this.zcmc = zcmc;
    }

    public void setCzr(String czr) {
        this.czr = czr;
    }

    public void setQzqx(String qzqx) {
        this.qzqx = qzqx;
    }

    public void setNzj(String nzj) {
        this.nzj = nzj;
    }

    /**
     * Table columns: 资产名称, 承租人, 承租起止期限, 年租金.
     */
    @Override
    public List<String> toList() {
        return Arrays.asList(zcmc, czr, qzqx, nzj);
    }
}
