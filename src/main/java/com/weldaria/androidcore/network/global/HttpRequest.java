/*
 * Base for one HTTP call. A subclass supplies the URL and default parameters, and makeRequest
 * builds the Request and wraps it in a RequestWork. That work's WorkHandler reports back to this
 * object's onSuccess or onError. Parameters reach the shared builder through params() during
 * construction, and through addParam or addParams afterwards.
 */
package com.weldaria.androidcore.network.global;

import android.support.annotation.CallSuper;

import com.weldaria.androidcore.network.Model;
import com.weldaria.androidcore.network.OnResponseListener;
import com.weldaria.androidcore.network.Request;
import com.weldaria.androidcore.network.RequestWork;
import com.weldaria.androidcore.thread.handler.WorkHandler;

import java.util.Map;

public abstract class HttpRequest<T> extends OnResponseListener<T> {

    RequestWork   mWork    = null;
    WorkHandler    mHandler  = null;

    final Request.Builder mBuilder = new Request.Builder();
    final Model mParams  = new Model();

    public HttpRequest() {
        // This runs the subclass override before the subclass's own field initializers have run,
        // so an override can rely only on its argument and static state.
        params(mParams);
        mBuilder.params(mParams);
    }

    public RequestWork makeRequest() {
        mBuilder.url(url());
        // A new handler is made on each call, and it holds this object as its listener.
        mHandler = new WorkHandler(this);

        Request request = mBuilder.build();
        mWork = RequestWork.create(mHandler, request);
        return mWork;
    }

    public void setUrl(String url) {
        mBuilder.url(url);
    }

    public void addParam(String key, String value) {
        mBuilder.param(key, value);
    }

    public void addParams(Map<String, String> params) {
        mBuilder.params(params);
    }

    protected abstract String url();

    @CallSuper
    protected void params(Model params) {
    }

    public abstract void onError(Exception exception, String msg);

    public abstract void onSuccess(T result, String msg);

}
