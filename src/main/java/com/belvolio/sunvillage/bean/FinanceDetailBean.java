package com.belvolio.sunvillage.bean;

import com.belvolio.sunvillage.beans.HZDetail;

import java.util.List;

/**
 * Income and expense statement read as a whole. A row is a statement row as in beans.HZDetail
 * (rq, pzzh, kmbm, kmmc, zy, sr, zc, jbr).
 */
public class FinanceDetailBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean extends HZDetail {
    }
}
