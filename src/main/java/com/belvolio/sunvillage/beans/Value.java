package com.belvolio.sunvillage.beans;

import java.io.Serializable;

/**
 * One row of the bill, wallet and income/outcome lists: a type with its value and unit (dw).
 * typevalue, when set, names the sub-list that the row opens; sourcetype goes back with the bill
 * query. Serializable so a row can ride in a Bundle to the next FinanceActivity.
 */
public class Value implements Serializable {

    private String type;
    private String value;
    private String dw;
    private String typevalue;
    private String sourcetype;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDw() {
        return dw;
    }

    public void setDw(String dw) {
        this.dw = dw;
    }

    public String getTypevalue() {
        return typevalue;
    }

    public void setTypevalue(String typevalue) {
        this.typevalue = typevalue;
    }

    public String getSourcetype() {
        return sourcetype;
    }

    public void setSourcetype(String sourcetype) {
        this.sourcetype = sourcetype;
    }
}
