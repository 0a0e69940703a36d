// Stand-in for the Retrofit fork that no registry serves: own small engine, HTTP handed to OkHttp.
package retrofit2;

public final class Response<T> {
    private final int code;
    private final String message;
    private final T body;

    Response(int code, String message, T body) {
        this.code = code;
        this.message = message;
        this.body = body;
    }

    public int code() {
        return code;
    }

    public String message() {
        return message;
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    /**
     * The converted reply, or null when the reply is not successful.
     */
    public T body() {
        return body;
    }
}
