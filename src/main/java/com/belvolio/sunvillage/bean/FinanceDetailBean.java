package com.belvolio.sunvillage.bean;

import com.belvolio.sunvillage.beans.HZDetail;

/**
 * Income and expense statement row as FinanceDetailAdapter shows it: a statement row as in
 * beans.HZDetail (rq, pzzh, kmbm, kmmc, zy, sr, zc, jbr).
 */
public class FinanceDetailBean {

    public static class ResultBean extends HZDetail {
    }
}
