/*
 * Params counterpart of GeneratedFieldMap: a runtime-retained method or type annotation naming one
 * MapGenerator class.
 */
package retrofit2.http;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import retrofit2.MapGenerator;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface GeneratedParamsMap {
    Class<? extends MapGenerator> value();
}
