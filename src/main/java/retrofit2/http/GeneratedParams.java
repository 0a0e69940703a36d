/*
 * Runtime-retained method or type annotation listing param keys alongside Generator classes,
 * shaped like GeneratedField.
 */
package retrofit2.http;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import retrofit2.Generator;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface GeneratedParams {
    String[] keys();
    Class<? extends Generator>[] generators() ;
}
