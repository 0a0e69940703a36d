package com.belvolio.sunvillage.bean;

import com.belvolio.sunvillage.beans.Value;

import java.util.List;

/**
 * Reply of queryAccount.do read as a whole: memo, status and the rows. A row is the same
 * type/value/sourcetype row that the Rx interface reads as beans.Value.
 */
public class ValueTypeBean {

    private String memo;
    private String status;
    private List<ResultBean> result;

    public String getMemo() {
        return memo;
    }

    public String getStatus() {
        return status;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean extends Value {
    }
}
