/*
 * Sends one synchronous form POST for a Request and returns the reply text. sendRequest reads the
 * url and params from mRequest, gets a builder from newRequestBuilder, fills it with
 * createRequestBody, runs it on the shared client from OkHttpCreator and passes the body text
 * through parseResponse. Subclasses can override those three hooks to add headers, reshape the
 * body or post-process the reply.
 */
package com.weldaria.androidcore.network.client;

import com.weldaria.androidcore.network.Model;
import com.weldaria.androidcore.network.Request;

import java.io.IOException;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts the params as a form body to the request's url and returns the reply text.
 */
public class ClientHttp implements Client {
    protected Request mRequest = null;

    ClientHttp(Request request) {
        mRequest = request;
    }

    /**
     * Instances come from this factory because the constructor is package-private.
     */
    public static ClientHttp newClient(Request request) {
        return new ClientHttp(request);
    }

    protected RequestBody createRequestBody(Model params) {
        FormBody.Builder builder = new FormBody.Builder();
        // Null params still yield a valid, empty form body.
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.add(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }

    protected okhttp3.Request.Builder newRequestBuilder(Model params) {
        return new okhttp3.Request.Builder();
    }

    protected String parseResponse(String result) {
        return result;
    }

    @Override
    public String sendRequest() throws Exception {
        if (mRequest == null) throw new NullPointerException("send request cannot be null");
        okhttp3.Request request = newRequestBuilder(mRequest.getParams())
                .url(mRequest.getUrl())
                .post(createRequestBody(mRequest.getParams()))
                .build();
        try (Response response = OkHttpCreator.getInstance().newCall(request).execute()) {
            // Any non-2xx status, e.g. 502, becomes an IOException carrying the code, and
            // try-with-resources closes the response on both paths.
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
            return parseResponse(response.body().string());
        }
    }
}
