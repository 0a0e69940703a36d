package com.belvolio.sunvillage.api.subscriber;

import com.alibaba.fastjson.JSONException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import java.io.IOException;
import java.net.SocketTimeoutException;

/**
 * 把请求中的异常转换成错误码和提示信息
 */
public class ERROR {
    public static final String UNKNOWN = "1000";
    public static final String PARSE_ERROR = "1001";
    public static final String NETWORK_ERROR = "1002";
    public static final String TIMEOUT = "1003";

    private final String code;
    private final String msg;

    private ERROR(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public static ERROR parse(Throwable e) {
        if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            return new ERROR(String.valueOf(code), "服务器异常(" + code + ")，请稍后重试");
        }
        if (e instanceof SocketTimeoutException) {
            return new ERROR(TIMEOUT, "网络连接超时，请稍后重试");
        }
        if (e instanceof IOException) {
            return new ERROR(NETWORK_ERROR, "网络连接失败，请检查网络");
        }
        if (e instanceof JSONException) {
            return new ERROR(PARSE_ERROR, "数据解析错误");
        }
        return new ERROR(UNKNOWN, "未知错误");
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
