/*
 * Plain string holder for one resource row, filled by the JSON parser through its setters and read
 * through its getters; no field is checked or converted when it is set.
 */
package com.belvolio.sunvillage.beans;

/**
 * One resource row. number is the area, summed by FinanceActivity, so it must hold a decimal.
 */
public class Resource {

    private String type;
    private String time;
    private String location;
    /**
     * Kept as text and only turned into a number by its reader, so a bad value fails there and not
     * when the reply is parsed.
     */
    private String number;
    private String transfer;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getTransfer() {
        return transfer;
    }

    public void setTransfer(String transfer) {
        this.transfer = transfer;
    }
}
