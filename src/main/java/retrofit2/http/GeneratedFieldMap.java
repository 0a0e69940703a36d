/*
 * Runtime-retained annotation for a method or type that names one MapGenerator class instead of
 * per-key generators.
 */
package retrofit2.http;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import retrofit2.MapGenerator;

/**
 * 也是通过Generator生产值,但是返回为map
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface GeneratedFieldMap {
    Class<? extends MapGenerator> value();
}
