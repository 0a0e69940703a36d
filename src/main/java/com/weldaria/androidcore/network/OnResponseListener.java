package com.weldaria.androidcore.network;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

/**
 * Receives one request's result. mType is the subclass's type argument T, which RequestWork uses
 * to decode the reply: String or Object keep the raw text, any other type goes through Gson.
 */
public abstract class OnResponseListener<T> {
    protected Type mType;

    public OnResponseListener() {
        mType = typeArgument(getClass());
    }

    /**
     * Walks up from the concrete class, following type variables through generic parents such as
     * HttpRequest<T> and WebService<T>. A T left open (raw or generic subclass) gives Object.
     */
    private static Type typeArgument(Class<?> cls) {
        Map<TypeVariable<?>, Type> bound = new HashMap<>();
        while (cls != null && cls != OnResponseListener.class) {
            Type parent = cls.getGenericSuperclass();
            Class<?> raw = cls.getSuperclass();
            if (parent instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) parent).getActualTypeArguments();
                TypeVariable<?>[] vars = raw.getTypeParameters();
                Map<TypeVariable<?>, Type> next = new HashMap<>();
                for (int i = 0; i < vars.length; i++) {
                    Type arg = args[i];
                    if (arg instanceof TypeVariable && bound.containsKey(arg)) arg = bound.get(arg);
                    next.put(vars[i], arg);
                }
                bound = next;
            } else {
                bound = new HashMap<>();
            }
            cls = raw;
        }
        if (cls == null) return Object.class;
        Type type = bound.get(OnResponseListener.class.getTypeParameters()[0]);
        return type == null || type instanceof TypeVariable ? Object.class : type;
    }

    public abstract void onSuccess(T result, String msg);

    public abstract void onError(Exception exception, String msg);
}
