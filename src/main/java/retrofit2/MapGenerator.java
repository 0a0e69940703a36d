/*
 * Like Generator, but produces a whole map of string keys and values.
 */
package retrofit2;

import java.lang.reflect.Method;
import java.util.Map;

public interface MapGenerator {
    Map<String, String> generate(Method method, Map<String, String> params, Object... args);
}
