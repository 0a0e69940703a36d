package com.weldaria.androidcore.network;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Receives one request's result. mType is the subclass's type argument T, which RequestWork uses
 * to decode the reply: String or Object keep the raw text, any other type goes through Gson.
 */
public abstract class OnResponseListener<T> {
    protected Type mType;

    /**
     * T is the argument of the nearest generic parent, e.g. M<News> for new HttpRequest<M<News>>() {}
     * (the library's HttpRequest, WebService and PageRequest all hand T straight on). A T left
     * open (raw or generic subclass) gives Object.
     */
    public OnResponseListener() {
        Class<?> cls = getClass();
        while (!(cls.getGenericSuperclass() instanceof ParameterizedType)) cls = cls.getSuperclass();
        Type type = ((ParameterizedType) cls.getGenericSuperclass()).getActualTypeArguments()[0];
        mType = type instanceof TypeVariable ? Object.class : type;
    }

    public abstract void onSuccess(T result, String msg);

    public abstract void onError(Exception exception, String msg);
}
