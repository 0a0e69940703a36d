/*
 * Produces a single string value from a called method, a parameter map and arguments.
 */
package retrofit2;

import java.lang.reflect.Method;
import java.util.Map;

public interface Generator {
    String generate(Method method, Map<String, String> params, Object... args);
}
