/*
 * Specializes HttpRequest for SOAP. Before building, makeRequest marks the protocol as SOAP and
 * adds the namespace and method under the keys "namespace" and "method", which the SOAP clients
 * read back out of the parameters. Subclasses must supply url, method, namespace and params.
 */
package com.weldaria.androidcore.network.global;

import com.weldaria.androidcore.network.Model;
import com.weldaria.androidcore.network.Request;
import com.weldaria.androidcore.network.RequestWork;

public abstract class WebService<T> extends HttpRequest<T> {
    public static final String NAMESPACE = "namespace";
    public static final String METHOD    = "method";

    @Override
    public RequestWork makeRequest() {
        mBuilder.protocol(Request.Protocol.SOAP);
        mBuilder.param(NAMESPACE, namespace());
        mBuilder.param(METHOD, method());
        return super.makeRequest();
    }

    @Override
    protected abstract String url();

    protected abstract String method();

    protected abstract String namespace();

    @Override
    protected abstract void params(Model params);

    @Override
    public abstract void onError(Exception exception, String msg);

    @Override
    public abstract void onSuccess(T result, String msg);
}
