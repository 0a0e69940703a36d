/*
 * Maps a failure from a request to a code and a message for the user. An HTTP error keeps its
 * status code, the other known failures get the fixed codes 1001 to 1003, and anything else gets
 * 1000.
 */
package com.belvolio.sunvillage.api.subscriber;

import com.alibaba.fastjson.JSONException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import java.io.IOException;
import java.net.SocketTimeoutException;

/**
 * 把请求中的异常转换成错误码和提示信息
 */
public class ERROR {
    private final String code;
    private final String msg;

    private ERROR(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public static ERROR parse(Throwable e) {
        if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            // Example: a 404 reply gives code "404", with (404) inside the message.
            return new ERROR(String.valueOf(code), "服务器异常(" + code + ")，请稍后重试");
        }
        // Checked before IOException because SocketTimeoutException is a subclass of it; in the
        // other order a timeout would be reported as 1002.
        if (e instanceof SocketTimeoutException) {
            return new ERROR("1003", "网络连接超时，请稍后重试");
        }
        if (e instanceof IOException) {
            return new ERROR("1002", "网络连接失败，请检查网络");
        }
        if (e instanceof JSONException) {
            return new ERROR("1001", "数据解析错误");
        }
        return new ERROR("1000", "未知错误");
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
