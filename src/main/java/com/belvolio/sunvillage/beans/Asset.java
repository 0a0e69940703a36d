package com.belvolio.sunvillage.beans;

/**
 * One asset row: type, acquisition time, number and value, all as the server sends them.
 */
public class Asset {

    private String type;
    private String time;
    private String number;
    private String value;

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

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
