// Stand-in for the Retrofit fork that no registry serves: own small engine, HTTP handed to OkHttp.
package retrofit2;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public interface CallAdapter<R, T> {
    /**
     * The type the reply body is converted to, e.g. M<News> for Flowable<M<News>>.
     */
    Type responseType();

    T adapt(Call<R> call);

    abstract class Factory {
        /**
         * Returns null when this factory cannot adapt the return type.
         */
        public abstract CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit);

        protected static Type getParameterUpperBound(int index, ParameterizedType type) {
            Type paramType = type.getActualTypeArguments()[index];
            if (paramType instanceof WildcardType) {
                return ((WildcardType) paramType).getUpperBounds()[0];
            }
            return paramType;
        }

        protected static Class<?> getRawType(Type type) {
            if (type instanceof Class<?>) {
                return (Class<?>) type;
            }
            if (type instanceof ParameterizedType) {
                return (Class<?>) ((ParameterizedType) type).getRawType();
            }
            throw new IllegalArgumentException("Unexpected type " + type);
        }
    }
}
