// Stand-in for the Retrofit fork that no registry serves: own small engine, HTTP handed to OkHttp.
package retrofit2;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.ResponseBody;

final class OkHttpCall<T> implements Call<T> {
    private final ServiceMethod serviceMethod;
    private final Object[] args;
    private volatile boolean canceled;
    private boolean executed;
    private okhttp3.Call rawCall;

    OkHttpCall(ServiceMethod serviceMethod, Object[] args) {
        this.serviceMethod = serviceMethod;
        this.args = args;
    }

    private synchronized okhttp3.Call start() {
        if (executed) {
            throw new IllegalStateException("Already executed.");
        }
        executed = true;
        rawCall = serviceMethod.retrofit.client.newCall(serviceMethod.toRequest(args));
        if (canceled) {
            rawCall.cancel();
        }
        return rawCall;
    }

    @Override
    public Response<T> execute() throws IOException {
        return parse(start().execute());
    }

    @Override
    public void enqueue(final Callback<T> callback) {
        okhttp3.Call call;
        try {
            call = start();
        } catch (RuntimeException e) {
            deliver(callback, null, e);
            return;
        }
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response raw) {
                Response<T> response;
                try {
                    response = parse(raw);
                } catch (Throwable t) {
                    deliver(callback, null, t);
                    return;
                }
                deliver(callback, response, null);
            }

            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                deliver(callback, null, e);
            }
        });
    }

    private void deliver(final Callback<T> callback, final Response<T> response, final Throwable failure) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (failure == null) {
                    callback.onResponse(OkHttpCall.this, response);
                } else {
                    callback.onFailure(OkHttpCall.this, failure);
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private Response<T> parse(okhttp3.Response raw) throws IOException {
        ResponseBody body = raw.body();
        try {
            if (!raw.isSuccessful()) {
                // A reply outside 2xx gives a Response with a null body, and its content is closed
                // and dropped, whereas Retrofit keeps that content readable through errorBody().
                return new Response<>(raw.code(), raw.message(), null);
            }
            // Every 2xx reply goes through the converter, 204 and 205 included, which Retrofit
            // answers with a null body without converting.
            return new Response<>(raw.code(), raw.message(), (T) serviceMethod.converter.convert(body));
        } finally {
            body.close();
        }
    }

    @Override
    public void cancel() {
        canceled = true;
        okhttp3.Call call;
        synchronized (this) {
            call = rawCall;
        }
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public boolean isCanceled() {
        if (canceled) {
            return true;
        }
        synchronized (this) {
            return rawCall != null && rawCall.isCanceled();
        }
    }

    @Override
    public Call<T> clone() {
        return new OkHttpCall<>(serviceMethod, args);
    }
}
