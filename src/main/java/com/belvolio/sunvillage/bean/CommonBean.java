package com.belvolio.sunvillage.bean;

/**
 * Reply of register and password reset: only the status ("200" on success) and the server's memo.
 */
public class CommonBean {

    private String memo;
    private String status;

    public String getMemo() {
        return memo;
    }

    public String getStatus() {
        return status;
    }
}
