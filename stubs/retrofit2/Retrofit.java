// Stand-in for the Retrofit fork that no registry serves: own small engine, HTTP handed to OkHttp.
package retrofit2;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

public final class Retrofit {
    final HttpUrl baseUrl;
    final OkHttpClient client;
    private final List<Converter.Factory> converterFactories;
    private final List<CallAdapter.Factory> callAdapterFactories;

    private Retrofit(Builder builder) {
        baseUrl = builder.baseUrl;
        client = builder.client != null ? builder.client : new OkHttpClient();
        // No built-in converters are put ahead of the given ones, unlike Retrofit, so even a
        // ResponseBody or Void result needs an added factory that accepts it.
        converterFactories = new ArrayList<>(builder.converterFactories);
        callAdapterFactories = new ArrayList<>(builder.callAdapterFactories);
        callAdapterFactories.add(new DefaultCallAdapterFactory());
    }

    @SuppressWarnings("unchecked")
    public <T> T create(final Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        if (method.getDeclaringClass() == Object.class) {
                            return method.invoke(this, args);
                        }
                        // A new ServiceMethod is built on every call, where Retrofit caches one
                        // per method, so the annotation reading and the factory lookups repeat
                        // each time.
                        ServiceMethod serviceMethod = new ServiceMethod(Retrofit.this, method);
                        return serviceMethod.adapt(new OkHttpCall<>(serviceMethod, args));
                    }
                });
    }

    CallAdapter<?, ?> callAdapter(Type returnType, Annotation[] annotations) {
        for (CallAdapter.Factory factory : callAdapterFactories) {
            CallAdapter<?, ?> adapter = factory.get(returnType, annotations, this);
            if (adapter != null) {
                return adapter;
            }
        }
        throw new IllegalArgumentException("Could not locate call adapter for " + returnType);
    }

    Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations) {
        for (Converter.Factory factory : converterFactories) {
            Converter<ResponseBody, ?> converter = factory.responseBodyConverter(type, annotations, this);
            if (converter != null) {
                return converter;
            }
        }
        throw new IllegalArgumentException("Could not locate ResponseBody converter for " + type);
    }

    /**
     * Hands back the Call itself for methods declared to return Call<T>.
     */
    private static final class DefaultCallAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != Call.class || !(returnType instanceof ParameterizedType)) {
                return null;
            }
            final Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, Call<Object>>() {
                @Override
                public Type responseType() {
                    return responseType;
                }

                @Override
                public Call<Object> adapt(Call<Object> call) {
                    return call;
                }
            };
        }
    }

    public static final class Builder {
        private HttpUrl baseUrl;
        private OkHttpClient client;
        private final List<Converter.Factory> converterFactories = new ArrayList<>();
        private final List<CallAdapter.Factory> callAdapterFactories = new ArrayList<>();

        public Builder baseUrl(String baseUrl) {
            // A base URL that does not end in a slash is accepted here, whereas Retrofit's builder
            // rejects it.
            this.baseUrl = HttpUrl.get(baseUrl);
            return this;
        }

        public Builder client(OkHttpClient client) {
            this.client = client;
            return this;
        }

        public Builder addConverterFactory(Converter.Factory factory) {
            converterFactories.add(factory);
            return this;
        }

        public Builder addCallAdapterFactory(CallAdapter.Factory factory) {
            callAdapterFactories.add(factory);
            return this;
        }

        public Retrofit build() {
            if (baseUrl == null) {
                throw new IllegalStateException("Base URL required.");
            }
            return new Retrofit(this);
        }
    }
}
