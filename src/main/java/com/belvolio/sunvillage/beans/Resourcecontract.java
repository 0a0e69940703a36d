package com.belvolio.sunvillage.beans;

import java.util.Arrays;
import java.util.List;

/**
 * One resource contract: resource name (zymc), area (mj), contractor (cbr), contract term (qzqx)
 * and yearly fee (ncbj).
 * Only toList reads the fields; the setters are for the JSON parser.
 */
public class Resourcecontract implements ToList {

    private String zymc;
    private String mj;
    private String cbr;
    private String qzqx;
    private String ncbj;

    public void setZymc(String zymc) {
        this.zymc = zymc;
    }

    public void setMj(String mj) {
        this.mj = mj;
    }

    public void setCbr(String cbr) {
        this.cbr = cbr;
    }

    public void setQzqx(String qzqx) {
        this.qzqx = qzqx;
    }

    public void setNcbj(String ncbj) {
        this.ncbj = ncbj;
    }

    /**
     * Table columns: 资源名称, 面积, 承包人, 承包起止期限, 年承包金.
     */
    @Override
    public List<String> toList() {
        return Arrays.asList(zymc, mj, cbr, qzqx, ncbj);
    }
}
