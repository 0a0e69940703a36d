// Stand-in for the Retrofit fork that no registry serves: own small engine, HTTP handed to OkHttp.
package retrofit2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Field;
import retrofit2.http.FixedField;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.GeneratedField;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * One interface method read from its annotations: turns the call's arguments into an OkHttp request.
 * Form fields are the method's @Field arguments, then @FixedField, then @GeneratedField of the
 * interface and of the method; each generator sees the fields collected before it.
 */
final class ServiceMethod {
    final Retrofit retrofit;
    private final Method method;
    private final String httpMethod;
    private final String relativeUrl;
    private final boolean formEncoded;
    private final CallAdapter<?, ?> callAdapter;
    final Converter<ResponseBody, ?> converter;

    ServiceMethod(Retrofit retrofit, Method method) {
        this.retrofit = retrofit;
        this.method = method;
        POST post = method.getAnnotation(POST.class);
        GET get = method.getAnnotation(GET.class);
        if (post != null) {
            httpMethod = "POST";
            relativeUrl = post.value();
        } else if (get != null) {
            httpMethod = "GET";
            relativeUrl = get.value();
        } else {
            throw new IllegalArgumentException("HTTP method annotation is required (@GET, @POST): " + method);
        }
        formEncoded = method.isAnnotationPresent(FormUrlEncoded.class)
                || method.getDeclaringClass().isAnnotationPresent(FormUrlEncoded.class);
        callAdapter = retrofit.callAdapter(method.getGenericReturnType(), method.getAnnotations());
        converter = retrofit.responseBodyConverter(callAdapter.responseType(), method.getAnnotations());
    }

    @SuppressWarnings("unchecked")
    Object adapt(Call<?> call) {
        return ((CallAdapter<Object, Object>) callAdapter).adapt((Call<Object>) call);
    }

    Request toRequest(Object[] args) {
        // An absolute URL replaces the base URL.
        HttpUrl.Builder url = retrofit.baseUrl.newBuilder(relativeUrl);
        if (url == null) {
            throw new IllegalArgumentException("Malformed URL. Base: " + retrofit.baseUrl + ", Relative: " + relativeUrl);
        }
        if (args == null) {
            args = new Object[0];
        }
        Map<String, String> fields = new LinkedHashMap<>();
        Annotation[][] parameterAnnotations = method.getParameterAnnotations();
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                continue;
            }
            // Parameters with neither @Field nor @Query are skipped without error, whereas
            // Retrofit refuses a parameter that has no Retrofit annotation.
            for (Annotation annotation : parameterAnnotations[i]) {
                // @Field values are collected even when the method is not form-encoded and are
                // then dropped for GET or non-form POST, whereas Retrofit rejects such a method
                // when it is built.
                if (annotation instanceof Field) {
                    // A repeated field name keeps only its last value, and an Iterable or array
                    // argument becomes one String.valueOf text, whereas Retrofit sends each value
                    // as its own field.
                    fields.put(((Field) annotation).value(), String.valueOf(args[i]));
                } else if (annotation instanceof Query) {
                    url.addQueryParameter(((Query) annotation).value(), String.valueOf(args[i]));
                }
            }
        }
        FixedField fixed = method.getAnnotation(FixedField.class);
        if (fixed != null) {
            for (int i = 0; i < fixed.keys().length; i++) {
                fields.put(fixed.keys()[i], fixed.values()[i]);
            }
        }
        generate(method.getDeclaringClass().getAnnotation(GeneratedField.class), fields, args);
        generate(method.getAnnotation(GeneratedField.class), fields, args);

        RequestBody body = null;
        if ("POST".equals(httpMethod)) {
            if (formEncoded) {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, String> field : fields.entrySet()) {
                    form.add(field.getKey(), field.getValue());
                }
                body = form.build();
            } else {
                body = RequestBody.create(null, new byte[0]);
            }
        }
        return new Request.Builder().url(url.build()).method(httpMethod, body).build();
    }

    private void generate(GeneratedField generated, Map<String, String> fields, Object[] args) {
        if (generated == null) {
            return;
        }
        for (int i = 0; i < generated.keys().length; i++) {
            Generator generator;
            try {
                generator = generated.generators()[i].getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + generated.generators()[i], e);
            }
            String value = generator.generate(method, fields, args);
            if (value != null) {
                fields.put(generated.keys()[i], value);
            }
        }
    }
}
