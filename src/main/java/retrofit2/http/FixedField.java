/*
 * Method annotation, kept at runtime, carrying an array of string keys and an array of string
 * values.
 */
package retrofit2.http;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface FixedField {
    String[] keys();
    String[] values();
}
