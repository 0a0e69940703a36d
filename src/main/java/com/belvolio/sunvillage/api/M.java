/*
 * Generic reply envelope that the JSON converter fills through the setters.
 */
package com.belvolio.sunvillage.api;

import java.util.List;

/**
 * 接口返回的统一格式：{status, memo, result:[...]}，status 为 "200" 表示成功
 */
public class M<T> {

    private String status;
    private String memo;
    private List<T> result;

    public boolean isSuccess() {
        // The constant is on the left, so a null or missing status gives false rather than
        // throwing.
        return "200".equals(status);
    }

    /**
     * True both when result is absent (null) and when it is an empty list, so callers need only
     * one check before reading rows.
     */
    public boolean isEmpty() {
        return result == null || result.isEmpty();
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public List<T> getResult() {
        return result;
    }

    public void setResult(List<T> result) {
        this.result = result;
    }
}
