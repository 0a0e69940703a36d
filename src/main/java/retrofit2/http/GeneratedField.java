/*
 * Runtime-retained annotation for a method or type, listing key names alongside the Generator
 * classes for them.
 */
package retrofit2.http;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import retrofit2.Generator;

/**
 * 每个key对应的value由相应的Generator产生
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface GeneratedField {
    String[] keys();
    Class<? extends Generator>[] generators();
}
