package com.weldaria.androidcore.network;

/**
 * Carried in Message.obj to WorkHandler: a status text and the data or the exception.
 */
public class MsgObject {
    private String msg;
    private Object object;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
