/*
 * Describes one network request: protocol, URL, string parameters and a result Type, assembled
 * through Builder. The builder defaults to HTTP, starts with an empty Model and ignores a null
 * protocol or a null map. build hands the builder's Model itself to the Request, so parameters
 * added to the builder afterwards also show up in requests already built.
 */
package com.weldaria.androidcore.network;

import android.support.annotation.NonNull;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Request.java
 * <p/>
 * <br>说明：</br>
 * 请求模型，根据Protocol创建对应的Client
 */
public class Request {
    public enum Protocol {
        SOAP, HTTP
    }

    /**
     * This field is public and not final, so callers can change the protocol after build.
     */
    public Protocol mProtocol = null;
    private String mUrl = null;
    private Model mParams = null;
    private Type mType = null;

    private Request(Builder builder) {
        this.mProtocol = builder.protocol;
        this.mUrl = builder.url;
        this.mParams = builder.params;
        this.mType = builder.type;
    }

    public Protocol getProtocol() {
        return mProtocol;
    }

    public String getUrl() {
        return this.mUrl;
    }

    public Model getParams() {
        return this.mParams;
    }

    public static class Builder {
        private Protocol protocol = Protocol.HTTP;
        private String url = null;
        private Model params = null;
        private Type type = null;

        public Builder() {
            this.params = new Model();
        }

        public Builder protocol(Protocol value) {
            // A null value keeps the current protocol, which is HTTP unless set earlier.
            if (null != value) {
                this.protocol = value;
            }

            return this;
        }

        public Builder url(String value) {
            this.url = value;
            return this;
        }

        public Builder param(@NonNull String key, @NonNull String value) {
            // A duplicate key replaces the earlier value; the NonNull annotations are not checked
            // at run time.
            this.params.put(key, value);
            return this;
        }

        public Builder params(Map<String, String> map) {
            if (null != map) {
                // Keys already present are overwritten by the map's values.
                this.params.putAll(map);
            }
            return this;
        }

        public Builder clearParams() {
            this.params.clear();
            return this;
        }

        public Builder type(Type value) {
            this.type = value;
            return this;
        }

        public Request build() {
            // The new Request shares this builder's params Model rather than a copy.
            return new Request(this);
        }
    }
}
