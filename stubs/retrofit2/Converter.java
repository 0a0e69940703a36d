// Stand-in for the Retrofit fork that no registry serves: own small engine, HTTP handed to OkHttp.
package retrofit2;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

public interface Converter<F, T> {
    T convert(F value) throws IOException;

    abstract class Factory {
        /**
         * Returns null when this factory cannot read the type, so the next factory is asked.
         */
        public abstract Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit);
    }
}
